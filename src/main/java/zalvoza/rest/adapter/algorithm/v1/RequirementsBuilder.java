package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.remote.ClientRemoteLocator;

import ibase.exception.v2.InternalServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Requisitos de uma versao de algoritmo
 * 
 */
public class RequirementsBuilder {

	/**
	 * The ids of the platforms that the version supports.
	 */
	final List<String> requirements;

	/**
	 * Reads the version from the ZalvoZa algorithm service. Platform ids do not depend on the
	 * locale.
	 */
	public RequirementsBuilder(String algorithmId, AlgorithmVersionId versionId, Locale locale) {
		try {
			requirements = new ArrayList<>(ClientRemoteLocator.algorithmService.getInfo(algorithmId)
					.getVersionInfo(versionId).getSupportedPlatforms());
		} catch (RemoteException e) {
			throw new InternalServiceException(e);
		}
	}
}
