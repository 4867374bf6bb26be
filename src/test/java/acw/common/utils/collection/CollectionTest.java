/*
 * Covers the collection helpers. MapRanking orders a map by key or value and answers top-k and
 * threshold queries and writes files. ListRanking sorts in place. MapWriter and MapReader
 * round-trip tab-separated maps. StringDualDict is a two-way dictionary that refuses to reuse
 * either side of a pair. Each file round trip goes through a temporary folder.
 */
package acw.common.utils.collection;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import acw.common.utils.file.FileIOUtils;

public class CollectionTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mapRanking() throws Exception {
		// LinkedHashMap keeps the insertion order a, b, c, so any other expected order comes from
		// the ranking itself.
		Map<String, Integer> map = new LinkedHashMap<>();
		map.put("a", 3);
		map.put("b", 1);
		map.put("c", 2);
		MapRanking<String, Integer> ranking = new MapRanking<>(map);
		ranking.rankByValue(false);
		// Descending by value gives a(3), c(2), b(1), so the top two keys are a and c.
		assertEquals(Arrays.asList("a", "c"), ranking.getTopKKey(2));
		ranking.rankByValue(true);
		// Asking for 5 of the 3 entries returns all three in ascending order.
		assertEquals(Arrays.asList(1, 2, 3), ranking.getTopKValue(5));
		ranking.rankByKey(false);
		assertEquals(Arrays.asList("c", "b", "a"), ranking.getKeyList());
		ranking.rankByKey(true);
		// With threshold 2, "above" is strict and "below or equal" is inclusive, so 3 is above and
		// 1 and 2 are at or below. The key queries place equality on the opposite side: a and c
		// are at or above 2, and b is below.
		assertEquals(Arrays.asList(3), ranking.getValueListAboveGivenThres(2));
		assertEquals(Arrays.asList(1, 2), ranking.getValueListBelowOrEqualGivenThres(2));
		assertEquals(Arrays.asList("a", "c"), ranking.getKeyListWhoseValueAboveOrEqualGivenThres(2));
		assertEquals(Arrays.asList("b"), ranking.getKeyListWhoseValueBelowGivenThres(2));
		String fp = tmp.getRoot() + "/out";
		ranking.writeKV2File(fp);
		// After ranking by key ascending, the file lists each key, a tab and its value, in key
		// order.
		assertEquals(Arrays.asList("a\t3", "b\t1", "c\t2"), FileIOUtils.readFile2StringList(fp));
		ranking.rankByValue(false);
		ranking.writeValue2File(fp);
		assertEquals(Arrays.asList("3", "2", "1"), FileIOUtils.readFile2StringList(fp));
	}

	@Test
	public void listRankingBothOrders() {
		List<Integer> list = Arrays.asList(2, 3, 1);
		// The list is sorted in place, and true gives descending order.
		new ListRanking<Integer>().sort(list, true);
		assertEquals(Arrays.asList(3, 2, 1), list);
		new ListRanking<Integer>().sort(list, false);
		assertEquals(Arrays.asList(1, 2, 3), list);
	}

	@Test
	public void mapRoundTripSkipsBadLines() throws Exception {
		Map<String, String> map = new HashMap<>();
		map.put("k1", "v1");
		map.put("k2", "v2");
		String fp = tmp.getRoot() + "/map";
		new MapWriter<String, String>().writeMap2File(map, fp);
		// Appends a line with three tab-separated fields; it must be skipped on reading, because
		// only the two original entries are expected.
		FileIOUtils.writeString2File(fp, "k3\tv3\textra\n", true);
		assertEquals(map, MapReader.readFile2Map(fp));
	}

	@Test
	public void stringDualDict() throws Exception {
		StringDualDict dict = new StringDualDict();
		assertTrue(dict.addStrPair("a", "b"));
		// A pair that reuses "a" on the first side is refused, and so is one that reuses "b" on
		// the second side, which keeps the mapping one-to-one.
		assertFalse(dict.addStrPair("a", "c"));
		assertFalse(dict.addStrPair("c", "b"));
		String fp = tmp.getRoot() + "/dict";
		assertTrue(dict.writeStringDualDict(fp));
		StringDualDict read = new StringDualDict();
		assertTrue(read.readStrA2StrBMap(fp));
		assertEquals("a", read.getStrA("b"));
		assertEquals("b", read.getStrB("a"));
		// The first line has a single field, and reading this file is expected to report failure.
		FileIOUtils.writeString2File(fp, "one\na b\n");
		assertFalse(new StringDualDict().readStrA2StrBMap(fp));
	}
}
