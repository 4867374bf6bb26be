package acw.common.utils.collection;

import java.util.List;

/**
 * @description
 *    Bubble sort of a list of comparable elements, done in place
 * @parameters:
 *    list: elements need to be sorted
 *    desc: true ranks from high to low, false from low to high
 * */
public class ListRanking<T extends Comparable<T>> {
	public void sort(List<T> list, boolean desc){
		boolean changed = true;
		while(changed){
			changed = false;
			for(int i = 0; i< list.size()-1; i++){
				T former = list.get(i);
				T latter = list.get(i+1);
				// Only strictly out-of-order neighbours swap, so equal elements keep their order;
				// the outer loop stops after a full pass with no swap.
				if((desc && former.compareTo(latter) < 0) || (!desc && former.compareTo(latter) > 0)){
					T temp = former;
					list.set(i, latter);
					list.set(i+1, temp);
					if(!changed)
						changed = true;
				}
			}
		}
	}
}
