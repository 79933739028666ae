/*
 * Supplies the HK2 injector with one shared ZalvoZaAlgorithmServiceAdapter, created when the class
 * loads. provide returns that same instance every time, and dispose does nothing.
 */
package zalvoza.rest.adapter.algorithm.v1;

import ibase.rest.api.algorithm.v2.adapter.AlgorithmServiceAdapter;

import org.glassfish.hk2.api.Factory;

/**
 * Fabrica para {@link AlgorithmServiceAdapter}
 * 
 */
public class AlgorithmServiceAdapterFactory implements Factory<AlgorithmServiceAdapter>{
	
	private static AlgorithmServiceAdapter service = new ZalvoZaAlgorithmServiceAdapter();
	
	@Override
	public void dispose(AlgorithmServiceAdapter service) {
	}

	@Override
	public AlgorithmServiceAdapter provide() {
		return service;
	}

}
