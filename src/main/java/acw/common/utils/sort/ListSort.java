/*
 * Sorts a list of integers in place with repeated swap passes and returns the same list, ascending
 * or, when desc is true, descending.
 */
package acw.common.utils.sort;

import java.util.List;

public class ListSort {

    public static List<Integer> sort(List<Integer> integerList, boolean desc){
        boolean changed = true;
        while(changed){
            changed = false;
            for(int i=0; i<integerList.size()-1; i++){
                int former = integerList.get(i);
                int latter = integerList.get(i+1);
                // Equal neighbours never swap, so passes stop once no pair is out of order.
                if( (desc && former < latter) || (!desc && former > latter) ){
                    int temp = former;
                    integerList.set(i, latter);
                    integerList.set(i+1, temp);
                    if(!changed) changed = true;
                }
            }
        }
        return integerList;
    }
}
