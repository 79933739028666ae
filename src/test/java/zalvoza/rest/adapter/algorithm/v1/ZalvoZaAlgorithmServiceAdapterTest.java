/*
 * Runs each method of the adapter against an in-memory ZalvoZa service filled by ExampleHost.fill,
 * with the adapter got from HK2 through ExampleHost.bind. The service, the users resource and the
 * locator are started once for the class and shared by every test. The request context in
 * ServiceAdapter is static too, so actAsAna resets it to ana before each test, since some tests
 * switch user. Results depend on who asks: ana's permissions, carla's lack of them, and admin's
 * access to all.
 */
package zalvoza.rest.adapter.algorithm.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionInfo;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.parameters.SimpleAlgorithmConfigurator;
import zalvoza.remote.ClientRemoteLocator;
import zalvoza.remote.InMemoryAlgorithmService;

import ibase.common.v2.ServiceAdapter;
import ibase.host.ExampleHost;
import ibase.host.UsersResource;
import ibase.rest.api.algorithm.v2.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v2.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v2.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v2.Action;
import ibase.rest.model.algorithm.v2.Algorithm;
import ibase.rest.model.algorithm.v2.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v2.AlgorithmVersion;
import ibase.rest.model.algorithm.v2.Parameter;
import ibase.rest.model.algorithm.v2.ParameterGroup;

import com.sun.net.httpserver.HttpServer;
import org.glassfish.hk2.api.ServiceLocator;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The jobs of the adapter, got as the host gets it, on the example host's algorithms and on
 * "extra", which only an admin may run: an unknown owner, no triggers and a version 2.1.0 without
 * a configurator.
 */
public class ZalvoZaAlgorithmServiceAdapterTest {

	/**
	 * The folder of filtro 1.10.0: the root and folder given in fill, then each version part
	 * padded to three digits, so 1.10.0 gives v_001_010_000 and 1.9.0 gives v_001_009_000, which
	 * is the swap getAlgorithmDocFilePath makes.
	 */
	private static final String BIN = "/opt/zalvoza/algoritmos/filtro/versions/v_001_010_000/";
	private static HttpServer users;
	private static ServiceLocator locator;
	private static AlgorithmServiceAdapter adapter;

	@BeforeClass
	public static void startHost() throws Exception {
		// Carla is registered with the same false flag as ana and bruno and no permissions, so she
		// may run nothing. The owner of "extra" is never registered, and its configurator has an
		// empty trigger set.
		InMemoryAlgorithmService service = ExampleHost.fill(new InMemoryAlgorithmService());
		User.register(new User("carla", "Carla Dias", false));
		service.put(new AlgorithmInfo("extra", "Extra", "ninguem", "extra", "/opt", Map.of(),
				new AlgorithmVersionInfo("2.0.0"), new AlgorithmVersionInfo("2.1.0")));
		service.putConfigurator("extra", "2.0.0",
				new SimpleAlgorithmConfigurator("Extra", ExecutionType.SIMPLE, "extra.sh", false, Set.of()));
		// The adapter reaches ZalvoZa through this static field, as RequirementsBuilder does, so
		// it has to be set before the first call to the adapter.
		ClientRemoteLocator.algorithmService = service;
		users = UsersResource.start();
		locator = ExampleHost.bind();
		adapter = locator.getService(AlgorithmServiceAdapter.class);
	}

	@AfterClass
	public static void stopHost() {
		locator.shutdown();
		users.stop(0);
	}

	@Before
	public void actAsAna() {
		actAs("ana");
	}

	/**
	 * Sets the login the adapter acts as and points the request at the users resource started
	 * above.
	 */
	private static void actAs(String login) {
		ServiceAdapter.setRequest(login, UsersResource.baseUri(users), "Bearer teste");
	}

	private static <T> List<String> ids(List<T> items, Function<T, String> id) {
		return items.stream().map(id).collect(Collectors.toList());
	}

	/**
	 * The locator hands out the same adapter each time it is asked.
	 */
	@Test
	public void start() {
		assertTrue(adapter instanceof ZalvoZaAlgorithmServiceAdapter);
		assertSame(adapter, locator.getService(AlgorithmServiceAdapter.class));
	}

	/**
	 * This locale stays set in the administration service for the rest of the class.
	 */
	@Test
	public void setLocale() {
		adapter.setLocale(Locale.GERMANY);
		assertEquals(Locale.GERMANY, ClientRemoteLocator.administrationService.getCurrentLocale());
	}

	@Test
	public void existsAlgorithm() {
		assertTrue(adapter.existsAlgorithm("filtro"));
		assertFalse(adapter.existsAlgorithm("nada"));
	}

	/**
	 * A version the algorithm lacks gives false here; only an unknown algorithm throws.
	 */
	@Test
	public void existsAlgorithmVersion() throws Exception {
		assertTrue(adapter.existsAlgorithmVersion("filtro", "1.10.0"));
		assertFalse(adapter.existsAlgorithmVersion("filtro", "2.0.0"));
	}

	/**
	 * A null predicate keeps all the algorithms ana may run. fluxo is hidden because fill gives it
	 * the property "ocultar" with "sim". whoCreated is the name of the owner login "bruno", and
	 * the versions here are expected as 1.10.0 then 1.9.0, the reverse of getAlgorithmVersions.
	 */
	@Test
	public void getAlgorithms() {
		assertEquals(List.of("filtro", "fluxo"), ids(adapter.getAlgorithms(null), Algorithm::getId));
		assertEquals(List.of("fluxo"), ids(adapter.getAlgorithms(Algorithm::isHidden), Algorithm::getId));
		Algorithm filtro = adapter.getAlgorithms(a -> a.getId().equals("filtro")).get(0);
		assertEquals("Bruno Lima", filtro.getWhoCreated().getName());
		assertEquals(List.of("Sismica/Filtros"), filtro.getCategories());
		assertEquals(List.of("1.10.0", "1.9.0"), ids(filtro.getVersions(), AlgorithmVersion::getId));
		assertEquals("1.10.0", filtro.getLastVersion().getId());
	}

	@Test
	public void getAlgorithm() {
		assertEquals("Filtro sismico", adapter.getAlgorithm("filtro").get().getName());
		assertFalse(adapter.getAlgorithm("nada").isPresent());
	}

	/**
	 * The description is the name that fill gives the configurator of each version, and the
	 * requirements are that version's supported platforms.
	 */
	@Test
	public void getAlgorithmVersions() throws Exception {
		List<AlgorithmVersion> versions = adapter.getAlgorithmVersions("filtro");
		assertEquals(List.of("1.9.0", "1.10.0"), ids(versions, AlgorithmVersion::getId));
		assertEquals("Filtro 1.10.0", versions.get(1).getDescription());
		assertEquals(List.of("Linux64", "Windows64"), versions.get(1).getRequirements());
	}

	/**
	 * An unknown version of a known algorithm gives an empty Optional rather than an exception.
	 */
	@Test
	public void getAlgorithmVersion() throws Exception {
		assertEquals(List.of("Linux64"), adapter.getAlgorithmVersion("filtro", "1.9.0").get().getRequirements());
		assertFalse(adapter.getAlgorithmVersion("filtro", "2.0.0").isPresent());
	}

	/**
	 * The three STRING entries come from two TEXT parameters and a TEXT_LIST, and each single and
	 * list URL pair shares one type. The action is the EnableParameterTrigger on "corte", mapped
	 * to ENABLE.
	 */
	@Test
	public void getAlgorithmConfigurationOfASimpleAlgorithm() throws Exception {
		AlgorithmConfiguration configuration = adapter.getAlgorithmConfiguration("filtro", "1.10.0");
		ParameterGroup group = configuration.getGroups().get(0);
		assertEquals(List.of("STRING", "STRING", "STRING", "FORMULA", "INPUT_URL", "INPUT_URL", "OUTPUT_URL", "OUTPUT_URL"),
				ids(group.getParameters(), Parameter::getType));
		assertEquals("carregador", group.getParametersLoader().getAlgorithmName());
		assertEquals("filtro.sh", configuration.getCommand());
		assertEquals(AlgorithmConfiguration.ExecutionTypeEnum.MULTIPLE, configuration.getExecutionType());
		Action action = configuration.getActions().get(0);
		assertEquals(Action.NameEnum.ENABLE, action.getName());
		assertEquals("corte", action.getTargetId());
		assertEquals("passa-baixa", action.getCondition().getValue());
		assertTrue(configuration.isLoadParameters());
	}

	/**
	 * Ids are prefixed with the node number, so node 1's group "leitura" becomes "1.leitura"; node
	 * 2's group is not expected in the list. The default is "2000", the value set with setValue,
	 * not the "1500" the constructor was given.
	 */
	@Test
	public void getAlgorithmConfigurationOfAFlow() throws Exception {
		AlgorithmConfiguration configuration = adapter.getAlgorithmConfiguration("fluxo", "1.0.0");
		assertEquals(List.of("1.leitura"), ids(configuration.getGroups(), ParameterGroup::getId));
		Parameter velocity = configuration.getGroups().get(0).getParameters().get(0);
		assertEquals("1.velocidade", velocity.getId());
		assertEquals("2000", velocity.getDefaultValue());
		assertEquals(AlgorithmConfiguration.ExecutionTypeEnum.SIMPLE, configuration.getExecutionType());
	}

	@Test
	public void getAlgorithmDirPath() {
		assertEquals(BIN + "bin/Linux64", adapter.getAlgorithmDirPath("filtro", "1.10.0", "Linux64"));
	}

	@Test
	public void getAlgorithmDocFilePath() {
		assertEquals(BIN.replace("010", "009") + "html/a/index.html",
				adapter.getAlgorithmDocFilePath("filtro", "1.9.0", "a/index.html"));
	}

	@Test
	public void getAlgorithmLastVersionDocFilePath() {
		assertEquals(BIN + "html/index.html", adapter.getAlgorithmLastVersionDocFilePath("filtro", "index.html"));
	}

	/**
	 * A null list gives null and a single id gives itself. 1.10.0 wins because the parts are
	 * compared as numbers; compared as strings, 1.9.0 would win. One id that is not of that form,
	 * such as "x", makes the whole answer null.
	 */
	@Test
	public void getAlgorithmLatestVersion() {
		assertNull(adapter.getAlgorithmLatestVersion(null));
		assertEquals("1.0.0", adapter.getAlgorithmLatestVersion(List.of("1.0.0")));
		assertEquals("1.10.0", adapter.getAlgorithmLatestVersion(Arrays.asList("1.9.0", "1.10.0", "1.2.0")));
		assertNull(adapter.getAlgorithmLatestVersion(List.of("1.9.0", "x")));
	}

	/**
	 * A version needs three parts, so "1.10" is rejected.
	 */
	@Test
	public void validateVersion() {
		assertTrue(adapter.validateVersion("1.10.0"));
		assertFalse(adapter.validateVersion("1.10"));
	}

	/**
	 * Admin sees "extra" as well, and the list comes in id order, not in the order the algorithms
	 * were put. Carla sees no algorithm, and the methods for one algorithm treat filtro as not
	 * there.
	 */
	@Test
	public void anAdminMayRunAnyAlgorithmAndAUserWithoutPermissionNone() {
		actAs("admin");
		assertEquals(List.of("extra", "filtro", "fluxo"), ids(adapter.getAlgorithms(null), Algorithm::getId));
		actAs("carla");
		assertTrue(adapter.getAlgorithms(null).isEmpty());
		assertFalse(adapter.existsAlgorithm("filtro"));
		assertFalse(adapter.getAlgorithm("filtro").isPresent());
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.getAlgorithmVersions("filtro"));
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.getAlgorithmConfiguration("filtro", "1.9.0"));
	}

	/**
	 * As ana, "extra" is not hers to run, so it throws like an unknown algorithm. For a
	 * configuration, a known algorithm with an unknown version throws VersionNotFoundException
	 * instead.
	 */
	@Test
	public void theNotFoundExceptionsWhereTheAdapterDeclaresThem() {
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.existsAlgorithmVersion("nada", "1.0.0"));
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.getAlgorithmVersion("extra", "2.0.0"));
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.getAlgorithmConfiguration("nada", "1.0.0"));
		assertThrows(VersionNotFoundException.class, () -> adapter.getAlgorithmConfiguration("filtro", "2.0.0"));
	}

	/**
	 * What cannot be built is dropped, not thrown: the unregistered owner gives a null creator,
	 * 2.1.0, which has no configurator, is missing from the versions, and an empty trigger set
	 * gives null actions rather than an empty list.
	 */
	@Test
	public void whatFailsInAnAlgorithmIsLeftOutOfIt() throws Exception {
		actAs("admin");
		Algorithm extra = adapter.getAlgorithm("extra").get();
		assertNull(extra.getWhoCreated());
		assertEquals(List.of("2.0.0"), ids(extra.getVersions(), AlgorithmVersion::getId));
		assertFalse(adapter.getAlgorithmVersion("extra", "2.1.0").isPresent());
		assertNull(adapter.getAlgorithmConfiguration("extra", "2.0.0").getActions());
	}

	/**
	 * A relative part that climbs out with "..", even after first going down a level, and an
	 * absolute path both give null.
	 */
	@Test
	public void pathsThatLeaveTheirFolderGiveNull() {
		assertNull(adapter.getAlgorithmDirPath("filtro", "1.10.0", "../html"));
		assertNull(adapter.getAlgorithmDocFilePath("filtro", "1.9.0", "a/../../bin"));
		assertNull(adapter.getAlgorithmLastVersionDocFilePath("filtro", "/etc/passwd"));
	}
}
