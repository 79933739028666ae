/* Stand-in for the ZalvoZa platform: the algorithm categories, each by full name with the ids of the algorithms that it holds. */
package zalvoza.logic.algorithms;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

public class CategorySet {
	private final Map<String, Set<String>> categories = new ConcurrentSkipListMap<>();

	public void add(String fullName, String... algorithmIds) { categories.put(fullName, Set.of(algorithmIds)); }

	/** The full names of the categories that hold the algorithm, in name order. */
	public List<String> getAlgorithmCategoriesFullNames(AlgorithmInfo info) {
		return categories.entrySet().stream().filter(c -> c.getValue().contains(info.getId())).map(Map.Entry::getKey)
				.collect(Collectors.toList());
	}
}
