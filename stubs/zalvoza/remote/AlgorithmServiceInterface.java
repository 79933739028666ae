/* Stand-in for the ZalvoZa platform: the remote algorithm service. */
package zalvoza.remote;

import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.CategorySet;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AlgorithmServiceInterface extends Remote {
	AlgorithmInfo[] getAllInfo() throws RemoteException;

	/** The algorithm with that id, or null. */
	AlgorithmInfo getInfo(Object algorithmId) throws RemoteException;

	CategorySet getAllCategories() throws RemoteException;

	/** Throws ServiceFailureException when the version's configurator cannot be made. */
	AlgorithmConfigurator createAlgorithmConfigurator(String algorithmId, AlgorithmVersionId versionId) throws RemoteException;
}
