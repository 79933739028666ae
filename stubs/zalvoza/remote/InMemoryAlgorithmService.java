/* Stand-in for the ZalvoZa platform: an algorithm service that holds in memory the algorithms, categories and per-version configurators that the host or a test puts in. */
package zalvoza.remote;

import zalvoza.exception.ServiceFailureException;
import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.CategorySet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryAlgorithmService implements AlgorithmServiceInterface {
	private final Map<Object, AlgorithmInfo> algorithms = new ConcurrentHashMap<>();
	private final Map<String, AlgorithmConfigurator> configurators = new ConcurrentHashMap<>();
	private final CategorySet categories = new CategorySet();

	public void put(AlgorithmInfo info) { algorithms.put(info.getId(), info); }

	public void putConfigurator(String algorithmId, String versionId, AlgorithmConfigurator configurator) {
		configurators.put(algorithmId + "/" + AlgorithmVersionId.create(versionId), configurator);
	}

	@Override public AlgorithmInfo[] getAllInfo() { return algorithms.values().toArray(new AlgorithmInfo[0]); }
	@Override public AlgorithmInfo getInfo(Object algorithmId) { return algorithms.get(algorithmId); }
	@Override public CategorySet getAllCategories() { return categories; }

	@Override
	public AlgorithmConfigurator createAlgorithmConfigurator(String algorithmId, AlgorithmVersionId versionId) {
		AlgorithmConfigurator configurator = configurators.get(algorithmId + "/" + versionId);
		if (configurator == null) {
			throw new ServiceFailureException("Configurador nao encontrado: " + algorithmId + " " + versionId);
		}
		return configurator;
	}
}
