/*
 * Stand-in for the ibase host: an example of how it loads the adapter. It fills the ZalvoZa
 * stand-in, starts the users resource, sets the request context, binds
 * AlgorithmServiceAdapterFactory in HK2 and prints, as JSON, the result of each job of the adapter.
 */
package ibase.host;

import ibase.common.v2.ServiceAdapter;
import ibase.rest.api.algorithm.v2.adapter.AlgorithmServiceAdapter;
import zalvoza.logic.AlgorithmExecutionPermission;
import zalvoza.logic.CategoryAlgorithmsExecutionPermission;
import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionInfo;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.flows.configurator.FlowAlgorithmConfigurator;
import zalvoza.logic.algorithms.flows.configurator.Node;
import zalvoza.logic.algorithms.parameters.FileParameterMode;
import zalvoza.logic.algorithms.parameters.FileParameterPipeAcceptance;
import zalvoza.logic.algorithms.parameters.InputURLListParameter;
import zalvoza.logic.algorithms.parameters.InputURLParameter;
import zalvoza.logic.algorithms.parameters.OutputURLListParameter;
import zalvoza.logic.algorithms.parameters.OutputURLParameter;
import zalvoza.logic.algorithms.parameters.ParameterGroup;
import zalvoza.logic.algorithms.parameters.ParameterLoader;
import zalvoza.logic.algorithms.parameters.SimpleAlgorithmConfigurator;
import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.TextListParameter;
import zalvoza.logic.algorithms.parameters.TextParameter;
import zalvoza.logic.algorithms.parameters.URLProtocol;
import zalvoza.logic.algorithms.parameters.conditions.SimpleCondition;
import zalvoza.logic.algorithms.parameters.triggers.EnableParameterTrigger;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;
import zalvoza.remote.ClientRemoteLocator;
import zalvoza.remote.InMemoryAlgorithmService;
import zalvoza.rest.adapter.algorithm.v1.AlgorithmServiceAdapterFactory;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.glassfish.hk2.api.ServiceLocator;
import org.glassfish.hk2.utilities.ServiceLocatorUtilities;
import org.glassfish.hk2.utilities.binding.AbstractBinder;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ExampleHost {

	private static final ObjectMapper json = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, Visibility.ANY);

	public static void main(String[] args) throws Exception {
		ClientRemoteLocator.algorithmService = fill(new InMemoryAlgorithmService());
		HttpServer users = UsersResource.start();
		ServiceAdapter.setRequest("ana", UsersResource.baseUri(users), "Bearer exemplo");
		ServiceLocator locator = bind();
		AlgorithmServiceAdapter adapter = locator.getService(AlgorithmServiceAdapter.class);

		print("1 start (the same adapter again)", adapter == locator.getService(AlgorithmServiceAdapter.class));
		adapter.setLocale(new Locale("pt", "BR"));
		print("2 setLocale", ClientRemoteLocator.administrationService.getCurrentLocale());
		print("3 existsAlgorithm", adapter.existsAlgorithm("filtro"));
		print("4 existsAlgorithmVersion", adapter.existsAlgorithmVersion("filtro", "1.9.0"));
		print("5 getAlgorithms", adapter.getAlgorithms(null));
		print("6 getAlgorithm", adapter.getAlgorithm("filtro").orElse(null));
		print("7 getAlgorithmVersions", adapter.getAlgorithmVersions("filtro"));
		print("8 getAlgorithmVersion", adapter.getAlgorithmVersion("filtro", "1.9.0").orElse(null));
		print("9 getAlgorithmConfiguration (simple)", adapter.getAlgorithmConfiguration("filtro", "1.10.0"));
		print("10 getAlgorithmConfiguration (flow)", adapter.getAlgorithmConfiguration("fluxo", "1.0.0"));
		print("11 getAlgorithmDirPath", adapter.getAlgorithmDirPath("filtro", "1.10.0", "Linux64"));
		print("12 getAlgorithmDocFilePath", adapter.getAlgorithmDocFilePath("filtro", "1.9.0", "index.html"));
		print("13 getAlgorithmLastVersionDocFilePath", adapter.getAlgorithmLastVersionDocFilePath("filtro", "index.html"));
		print("14 getAlgorithmLatestVersion", adapter.getAlgorithmLatestVersion(List.of("1.9.0", "1.10.0")));
		print("15 validateVersion", adapter.validateVersion("1.10.0"));

		locator.shutdown();
		users.stop(0);
	}

	/** A service locator in which AlgorithmServiceAdapterFactory provides the adapter, as the host binds it. */
	public static ServiceLocator bind() {
		return ServiceLocatorUtilities.bind(new AbstractBinder() {
			@Override
			protected void configure() {
				bindFactory(AlgorithmServiceAdapterFactory.class).to(AlgorithmServiceAdapter.class);
			}
		});
	}

	/**
	 * Users ana (who may run "Filtro sismico" and the category "Fluxos"), bruno and admin; the
	 * simple algorithm "filtro" (versions 1.9.0 and 1.10.0) and the hidden flow "fluxo" (1.0.0).
	 */
	public static InMemoryAlgorithmService fill(InMemoryAlgorithmService service) {
		User.register(new User("ana", "Ana Souza", false, new AlgorithmExecutionPermission(".", "Filtro sismico"),
				new CategoryAlgorithmsExecutionPermission(".", "Fluxos")));
		User.register(new User("bruno", "Bruno Lima", false));
		User.register(new User("admin", "Administrador", true));
		service.getAllCategories().add("Sismica/Filtros", "filtro");
		service.getAllCategories().add("Fluxos", "fluxo");

		service.put(new AlgorithmInfo("filtro", "Filtro sismico", "bruno", "filtro", "/opt/zalvoza/algoritmos", Map.of(),
				new AlgorithmVersionInfo("1.9.0", "Linux64"), new AlgorithmVersionInfo("1.10.0", "Linux64", "Windows64")));
		EnumSet<URLProtocol> protocols = EnumSet.of(URLProtocol.PROJECT, URLProtocol.SGA, URLProtocol.LOCAL);
		TextParameter method = new TextParameter("metodo", "Metodo", "Metodo de filtragem", "passa-baixa", false, true, 20);
		TextParameter cutoff = new TextParameter("corte", "Frequencia de corte", null, "60", true, true, 5);
		ParameterGroup group = new ParameterGroup("principal", "Principal", false,
				new ParameterLoader("carregador", "1.0.0", List.of("entrada"), "parametros", true), method, cutoff,
				new TextListParameter("canais", "Canais", null, List.of("1", "2"), true, true, 3),
				new SimpleParameter<>("FORMULA", "ganho", "Ganho", "Formula do ganho", "2*x", false, true),
				new InputURLParameter("entrada", "Entrada", null, false, true, FileParameterMode.REGULAR_FILE, protocols,
						false, FileParameterPipeAcceptance.TRUE),
				new InputURLListParameter("auxiliares", "Auxiliares", null, true, true, FileParameterMode.DIRECTORY,
						EnumSet.of(URLProtocol.PROJECT), false, true),
				new OutputURLParameter("saida", "Saida", null, false, true, FileParameterMode.REGULAR_FILE,
						EnumSet.of(URLProtocol.PROJECT), false, FileParameterPipeAcceptance.ALWAYS),
				new OutputURLListParameter("relatorios", "Relatorios", null, true, true, FileParameterMode.DIRECTORY,
						EnumSet.of(URLProtocol.LOCAL), false, false));
		Set<Trigger<?>> triggers = Set.of(new EnableParameterTrigger(cutoff, new SimpleCondition("metodo", "passa-baixa")));
		for (String version : List.of("1.9.0", "1.10.0")) {
			service.putConfigurator("filtro", version, new SimpleAlgorithmConfigurator("Filtro " + version,
					ExecutionType.MULTIPLE, "filtro.sh", true, triggers, group));
		}

		service.put(new AlgorithmInfo("fluxo", "Fluxo de migracao", "ana", "fluxo", "/opt/zalvoza/algoritmos",
				Map.of("ocultar", "sim"), new AlgorithmVersionInfo("1.0.0", "Linux64")));
		TextParameter velocity = new TextParameter("velocidade", "Velocidade", null, "1500", false, true, 10);
		velocity.setValue("2000");
		SimpleAlgorithmConfigurator first = new SimpleAlgorithmConfigurator("Leitura", ExecutionType.SIMPLE, "ler.sh",
				false, Set.of(), new ParameterGroup("leitura", "Leitura", true, null, velocity));
		SimpleAlgorithmConfigurator second = new SimpleAlgorithmConfigurator("Migracao", ExecutionType.SIMPLE,
				"migrar.sh", false, Set.of(), new ParameterGroup("migracao", "Migracao", false, null,
						new InputURLParameter("dados", "Dados", null, false, true, FileParameterMode.REGULAR_FILE,
								protocols, true, FileParameterPipeAcceptance.FALSE)));
		service.putConfigurator("fluxo", "1.0.0",
				new FlowAlgorithmConfigurator("Fluxo de migracao", ExecutionType.SIMPLE, new Node(1, first), new Node(2, second)));
		return service;
	}

	private static void print(String job, Object result) throws Exception {
		System.out.println(job + ": " + json.writeValueAsString(result));
	}
}
