/* Stand-in for the ibase host: what its algorithm API asks of the plug-in that answers it, as the current user of a request. */
package ibase.rest.api.algorithm.v2.adapter;

import ibase.rest.model.algorithm.v2.Algorithm;
import ibase.rest.model.algorithm.v2.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v2.AlgorithmVersion;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

public interface AlgorithmServiceAdapter {
	void setLocale(Locale locale);

	boolean existsAlgorithm(String algorithmId);

	boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

	List<Algorithm> getAlgorithms(Predicate<Algorithm> predicate);

	Optional<Algorithm> getAlgorithm(String algorithmId);

	List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException;

	Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

	AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId)
			throws AlgorithmNotFoundException, VersionNotFoundException;

	String getAlgorithmDirPath(Object algorithmId, String versionId, String platformId);

	String getAlgorithmDocFilePath(Object algorithmId, String versionId, String fileName);

	String getAlgorithmLastVersionDocFilePath(Object algorithmId, String fileName);

	String getAlgorithmLatestVersion(List<String> versionIds);

	boolean validateVersion(String versionId);
}
