/*
 * Exposes the remote ZalvoZa algorithm service through the REST AlgorithmServiceAdapter model.
 * Every lookup goes through the static ClientRemoteLocator.algorithmService. getAlgorithmInfo
 * filters out algorithms the current user may not execute, so a denied algorithm looks the same as
 * a missing one. Algorithms are built top down: buildAlgorithm builds its versions with
 * buildAlgorithmVersion, and getAlgorithmConfiguration turns a simple or flow configurator into
 * parameter groups and trigger actions. The path methods build repository directory paths and
 * confine the caller-supplied child path with resolveInsideDir.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.exception.ServiceFailureException;
import zalvoza.logic.AlgorithmExecutionPermission;
import zalvoza.logic.CategoryAlgorithmsExecutionPermission;
import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.AlgorithmVersionInfo;
import zalvoza.logic.algorithms.CategorySet;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.flows.configurator.FlowAlgorithmConfigurator;
import zalvoza.logic.algorithms.flows.configurator.Node;
import zalvoza.logic.algorithms.parameters.AbstractFileParameter;
import zalvoza.logic.algorithms.parameters.Parameter;
import zalvoza.logic.algorithms.parameters.ParameterLoader;
import zalvoza.logic.algorithms.parameters.SimpleAlgorithmConfigurator;
import zalvoza.logic.algorithms.parameters.conditions.Condition;
import zalvoza.logic.algorithms.parameters.conditions.SimpleCondition;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;
import zalvoza.remote.AlgorithmServiceInterface;
import zalvoza.remote.ClientRemoteLocator;

import ibase.common.v2.ServiceAdapter;
import ibase.exception.v2.InternalServiceException;
import ibase.rest.api.algorithm.v2.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v2.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v2.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v2.Action;
import ibase.rest.model.algorithm.v2.Algorithm;
import ibase.rest.model.algorithm.v2.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v2.AlgorithmVersion;
import ibase.rest.model.algorithm.v2.ParameterGroup;
import ibase.rest.model.algorithm.v2.ParametersLoader;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

/**
 * Implementação concreta de AlgorithmServiceAdapter que usa serviços remotos do
 * ZalvoZa
 * 
 */
public class ZalvoZaAlgorithmServiceAdapter implements AlgorithmServiceAdapter {

	/**
	 * System id passed to both the algorithm-level and the category-level execution permission
	 * checks.
	 */
	private static final String CURRENT_SYSTEM_ID = ".";
	private final static Logger logger = Logger.getLogger(ZalvoZaAlgorithmServiceAdapter.class.getName());
	/**
	 * Selects a REST parameter factory from a logic parameter's type string.
	 */
	private ParameterMapper parameterMapper = new ParameterMapper();
	/**
	 * Maps a trigger's class to the REST action name.
	 */
	private ActionMapper actionMapper = new ActionMapper();

	@Override
	public void setLocale(Locale locale) {
		// Configura o Locale de acordo com a lingua passada
		ClientRemoteLocator.administrationService.setLocale(locale);
	}

	@Override
	public boolean existsAlgorithm(String algorithmId) {
		// Becomes false when the algorithm is missing or the current user lacks execute
		// permission. Remote failures are not turned into false; getAlgorithmInfo throws them as
		// InternalServiceException.
		boolean algorithmExists = true;
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;

		AlgorithmInfo algoInfo = getAlgorithmInfo(service, algorithmId);

		if (algoInfo == null) {
			algorithmExists = false;
		}

		return algorithmExists;
	}

	@Override
	public boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException {
		boolean algorithmVersionExists = true;
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		try {
			// Any failure here, including a version id that AlgorithmVersionId.create rejects, is
			// wrapped in InternalServiceException. AlgorithmNotFoundException alone is rethrown
			// unchanged.
			AlgorithmInfo algoInfo = getAlgorithmInfo(service, algorithmId);

			if (algoInfo == null) {
				throw new AlgorithmNotFoundException();
			}

			final AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);
			AlgorithmVersionInfo version = algoInfo.getVersionInfo(algoVersionId);
			if (version == null) {
				algorithmVersionExists = false;
			}
		} catch (AlgorithmNotFoundException e) {
			throw e;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}

		return algorithmVersionExists;
	}

	@Override
	public List<Algorithm> getAlgorithms(final Predicate<Algorithm> predicate) {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		AlgorithmInfo[] algoInfos;
		try {
			// The whole algorithm list is fetched once. The user is then resolved once and reused
			// for every permission check in the loop.
			algoInfos = service.getAllInfo();
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
		final List<Algorithm> algorithms = new ArrayList<>();
		User user;
		try {
			user = User.getUserByLogin(ServiceAdapter.getCurrentUser());
		} catch (Exception e) {
			throw new InternalServiceException(e);
		}

		// Monta apenas os algoritmos que o usuario tem permissao de executar
		Arrays.asList(algoInfos).stream().sorted().forEach(i -> {
			if (userHasPermissionToExecuteAlgorithm(user, i)) {
				Algorithm a;
				try {
					a = buildAlgorithm(i);
					if (a != null) {
						if (predicate == null) {
							algorithms.add(a);
						} else {
							if (predicate.test(a)) {
								algorithms.add(a);
							}
						}
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});

		return algorithms;
	}

	@Override
	public Optional<Algorithm> getAlgorithm(String algorithmId) {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		try {
			Optional<Algorithm> algorithm = Optional.empty();

			AlgorithmInfo algoInfo = getAlgorithmInfo(service, algorithmId);

			// Stays empty when the algorithm is missing, denied, has no versions, or
			// buildAlgorithm returns null because none of its versions could be built.
			if (algoInfo != null && !algoInfo.getVersions().isEmpty()) {
				Algorithm tempAlgo = buildAlgorithm(algoInfo);
				if (tempAlgo != null) {
					algorithm = Optional.of(tempAlgo);
				}
			}

			return algorithm;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}

	@Override
	public List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException {
		List<AlgorithmVersion> versions = null;

		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		AlgorithmInfo algoInfo;

		try {
			algoInfo = getAlgorithmInfo(service, algorithmId);
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}

		if (algoInfo == null) {
			throw new AlgorithmNotFoundException();
		}

		// If getVersions returns null, the result is null rather than an empty list. Versions that
		// fail to build are dropped, and the order follows getVersions, with no sorting.
		List<AlgorithmVersionInfo> versionInfos = algoInfo.getVersions();
		if (versionInfos != null) {
			versions = versionInfos.stream().map(v -> buildAlgorithmVersion(algoInfo, v)).filter(v -> v != null)
					.collect(Collectors.toList());
		}
		return versions;
	}

	@Override
	public Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId)
			throws AlgorithmNotFoundException {
		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;

		// This call sits outside the try, so an exception from an unparsable version id reaches
		// the caller without being wrapped.
		final AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);
		AlgorithmInfo algoInfo;

		try {
			algoInfo = getAlgorithmInfo(service, algorithmId);
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}

		if (algoInfo == null) {
			throw new AlgorithmNotFoundException();
		}

		Optional<AlgorithmVersion> algorithmVersion = Optional.empty();
		// A version id that matches nothing yields an empty Optional, not
		// VersionNotFoundException.
		AlgorithmVersionInfo version = algoInfo.getVersionInfo(algoVersionId);
		if (version != null) {
			AlgorithmVersion tempVersion = buildAlgorithmVersion(algoInfo, version);
			if (tempVersion != null) {
				algorithmVersion = Optional.of(tempVersion);
			}
		}

		return algorithmVersion;
	}

	@Override
	public AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId)
			throws AlgorithmNotFoundException, VersionNotFoundException {
		// existsAlgorithmVersion checks the algorithm again, so a missing algorithm is caught
		// before version existence is tested. Both checks make their own remote calls.
		if (!existsAlgorithm(algorithmId)) {
			throw new AlgorithmNotFoundException();
		}

		if (!existsAlgorithmVersion(algorithmId, versionId)) {
			throw new VersionNotFoundException();
		}

		AlgorithmConfiguration algorithmConfig = new AlgorithmConfiguration();

		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		final AlgorithmVersionId algoVersionId = AlgorithmVersionId.create(versionId);

		try {
			// A new configurator is requested from the remote service on each call.
			AlgorithmConfigurator configurator = service.createAlgorithmConfigurator(algorithmId, algoVersionId);
			if (SimpleAlgorithmConfigurator.class.isInstance(configurator)) {
				SimpleAlgorithmConfigurator simpleConfigurator = SimpleAlgorithmConfigurator.class
						.cast(configurator);
				List<zalvoza.logic.algorithms.parameters.ParameterGroup> groups = simpleConfigurator.getGroups();
				// Each group is mapped through buildParameterGroup in the configurator's order.
				algorithmConfig.setGroups(groups.stream().map(g -> this.buildParameterGroup(g)).collect(Collectors.toList()));

				algorithmConfig.setCommand(simpleConfigurator.getCommandBinaryName());
				algorithmConfig.setExecutionType(this.getExecutionType(simpleConfigurator.getExecutionType()));

				Set<Trigger<?>> triggers = simpleConfigurator.getTriggers();
				// Actions are set only when there is at least one trigger. Otherwise the
				// configuration's actions stay unset instead of becoming an empty list.
				if (triggers != null && !triggers.isEmpty()) {
					List<Action> actions = new ArrayList<>();
					for (Trigger trigger : triggers) {
						actions.add(buildTriggerAction(trigger));
					}
					algorithmConfig.setActions(actions);
				}
				algorithmConfig.setLoadParameters(simpleConfigurator.allowParametersLoad());

			} else {
				// Any configurator that is not a SimpleAlgorithmConfigurator is cast as a flow.
				// Another type would fail the cast and come out as InternalServiceException.
				FlowAlgorithmConfigurator flowConfigurator = FlowAlgorithmConfigurator.class.cast(configurator);

				Set<Node> nodes = flowConfigurator.getNodes();
				List<ParameterGroup> parameterGroups = new ArrayList<>();
				for(Node node: nodes) {
					// Each node's configurator is cast to SimpleAlgorithmConfigurator. Groups from
					// all nodes are merged into one flat list, and groups that end up with no
					// visible parameters (null) are dropped.
					SimpleAlgorithmConfigurator simpleConfigurator = SimpleAlgorithmConfigurator.class.cast(node.getConfigurator());
					List<zalvoza.logic.algorithms.parameters.ParameterGroup> groups = simpleConfigurator.getGroups();
					parameterGroups.addAll(groups.stream()
							.map(g -> this.buildFlowParameterGroup(g, node.getId())).filter(p  -> p != null).collect(Collectors.toList()));
				}
				algorithmConfig.setGroups(parameterGroups);
				// Flow configurations set only groups and execution type. Command, actions and
				// parameter loading are left unset.
				algorithmConfig.setExecutionType(this.getExecutionType(flowConfigurator.getExecutionType()));
			}

		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}

		return algorithmConfig;
	}

	private Action buildTriggerAction(Trigger trigger) {
		Action action = new Action();
		// The action name depends only on the trigger's runtime class, via ActionMapper.
		Action.NameEnum actionType = actionMapper.getActionFor(trigger.getClass());
		action.setName(actionType);

		Parameter parameter = trigger.getParameter();
		// The action targets the triggering parameter by its name.
		action.setTargetId(parameter.getName());

		Condition condition = trigger.getCondition();
		// Only SimpleCondition is translated, into a parameter id and value pair. For any other
		// condition type, the action carries no condition.
		if (SimpleCondition.class.isInstance(condition)) {
			SimpleCondition c = SimpleCondition.class.cast(condition);
			ibase.rest.model.algorithm.v2.Condition jsonCondition = new ibase.rest.model.algorithm.v2.Condition();
			jsonCondition.setParameterId(c.getParameterName());
			jsonCondition.setValue(c.getValue());
			action.setCondition(jsonCondition);
		}
		return action;
	}

	private Algorithm buildAlgorithm(AlgorithmInfo info) {
		List<AlgorithmVersionInfo> versions = info.getVersions();
		// An algorithm with no versions is not built; callers treat null as "skip".
		if (versions.isEmpty()) {
			return null;
		}

		Algorithm algorithm = new Algorithm();
		algorithm.setName(info.getName());
		algorithm.setId(info.getId());

		String owner = info.getOwner();
		if (owner != null) {
			// buildRestUser may return null when the users endpoint does not answer 200, leaving
			// the creator unset.
			algorithm.setWhoCreated(buildRestUser(owner));
		}
		// Hidden is true whenever the "ocultar" property is present, whatever its value.
		algorithm.setHidden(info.getPropertyValue("ocultar") != null);

		AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
		try {
			// The category set is fetched remotely once per algorithm built.
			CategorySet categorySet = service.getAllCategories();
			List<String> categories = categorySet.getAlgorithmCategoriesFullNames(info);
			if (categories != null) {
				algorithm.setCategories(categories);
			}
		} catch (RemoteException e) {
			throw new InternalServiceException(e);
		}

		// Versions are sorted by their version id in descending order, and the first one becomes
		// lastVersion.
		algorithm.setVersions(
				versions.stream().map(v -> buildAlgorithmVersion(info, v)).filter(v -> v != null).sorted((a, b) -> {
					// The comparison is written b against a, so the version with the greatest
					// AlgorithmVersionId comes first. Ids are reparsed from the strings set in
					// buildAlgorithmVersion.
					return AlgorithmVersionId.create(b.getId()).compareTo(AlgorithmVersionId.create(a.getId()));
				}).collect(Collectors.toList()));

		// Every version may have been dropped by buildAlgorithmVersion returning null. In that
		// case the algorithm itself is discarded.
		if (algorithm.getVersions().isEmpty()) {
			return null;
		}

		algorithm.setLastVersion(algorithm.getVersions().get(0));
		return algorithm;
	}

	private ibase.rest.model.algorithm.v2.User buildRestUser(String owner) {
		Client client = ClientBuilder.newClient();
		try {
			// Makes an HTTP GET on users/{owner} under the service base URI. It sends the current
			// locale as a query parameter and forwards the caller's Authorization header.
			WebTarget target = client.target(ServiceAdapter.getURI());
			Response response = target.path("users").path(owner)
					.queryParam("locale", ClientRemoteLocator.administrationService.getCurrentLocale()).request("application/json;charset=UTF-8")
					.header("Authorization", ServiceAdapter.getAutheticationHeader()).get();

			// Any status other than 200, such as an unknown owner, yields null instead of an
			// exception.
			if (response.getStatus() != 200) {
				return null;
			}
			return response.readEntity(ibase.rest.model.algorithm.v2.User.class);
		} finally {
			// Closing the client also closes its response and connection
			client.close();
		}
	}

	private AlgorithmVersion buildAlgorithmVersion(AlgorithmInfo algoInfo, AlgorithmVersionInfo versionInfo) {
		AlgorithmVersion version = new AlgorithmVersion();

		version.setId(versionInfo.getId().toString());

		// Descricao da versao de algoritmo
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			// Each version creates its own configurator only to read its description. Listing many
			// algorithms therefore makes one remote call per version.
			AlgorithmConfigurator configurator = service.createAlgorithmConfigurator(algoInfo.getId(),versionInfo.getId());
			version.setDescription(configurator.getDescription());
		} catch (RemoteException e) {
		} catch (ServiceFailureException e1) {
			return null;
		}

		// Requisitos da versao de algoritmo
		RequirementsBuilder requirementsBuilder = new RequirementsBuilder(algoInfo.getId(), versionInfo.getId(),
				ClientRemoteLocator.administrationService.getCurrentLocale());
		version.setRequirements(requirementsBuilder.requirements);
		
		return version;
	}

	private ParameterGroup buildParameterGroup(zalvoza.logic.algorithms.parameters.ParameterGroup group) {
		ParameterGroup parameterGroup = new ParameterGroup();
		// Each simple parameter's factory is chosen by its type string, for example a STRING type
		// goes to StringParameterFactory.
		parameterGroup.setParameters(group.getSimpleParameters().stream()
				.map(p -> this.parameterMapper.getFactoryFor(p.getType()).buildParameter(p))
				.collect(Collectors.toList()));
		// The loader is null when the group has no ParameterLoader.
		parameterGroup.setParametersLoader(this.createAlgorithmParametersLoader(group.getParameterLoader()));
		parameterGroup.setId(group.getName());
		parameterGroup.setLabel(group.getLabel());
		parameterGroup.setCollapsable(group.isCollapsible());
		return parameterGroup;
	}

	private ParameterGroup buildFlowParameterGroup(zalvoza.logic.algorithms.parameters.ParameterGroup group, int nodeId) {
		ParameterGroup parameterGroup = new ParameterGroup();
		parameterGroup.setParameters(group.getSimpleParameters().stream().map(p -> {
			// File parameters that have a link are left out of the REST view. A group whose
			// parameters are all linked files ends up empty and returns null.
			if (AbstractFileParameter.class.isInstance(p) && AbstractFileParameter.class.cast(p).hasLink()) {
				return null;
			}

			ibase.rest.model.algorithm.v2.Parameter param = this.parameterMapper.getFactoryFor(p.getType()).buildParameter(p);
			// Ids are encoded with the node id through
			// FlowAlgorithmConfigurator.generateEncodedParameterName, so the same parameter name
			// appears under a separate id for each node.
			param.setId(FlowAlgorithmConfigurator.generateEncodedParameterName(nodeId, param.getId()));
			if (p.getValue() != null) {
				// The node's current value, when set, becomes the REST default value, replacing
				// whatever default the factory produced.
				param.setDefaultValue(p.getValue());
			}
			return param;
		}).filter(p -> p != null).collect(Collectors.toList()));

		if (parameterGroup.getParameters().size() == 0) {
			return null;
		}
		parameterGroup.setParametersLoader(this.createAlgorithmParametersLoader(group.getParameterLoader()));
		// The group id is encoded with the node id in the same way as the parameter ids.
		parameterGroup.setId(FlowAlgorithmConfigurator.generateEncodedParameterName(nodeId, group.getName()));
		parameterGroup.setLabel(group.getLabel());
		parameterGroup.setCollapsable(group.isCollapsible());
		return parameterGroup;
	}

	private ParametersLoader createAlgorithmParametersLoader(ParameterLoader paramLoader) {
		ParametersLoader parametersLoader;
		if (paramLoader != null) {
			parametersLoader = new ParametersLoader();
			// Input names are copied into a new ArrayList for the REST model.
			// getAlgorithmVersionId must be non-null here, or toString throws.
			parametersLoader.setInputParameterNames(new ArrayList<>(paramLoader.getInputParameterNames()));
			parametersLoader.setOutputParameterName(paramLoader.getOutputParameterName());
			parametersLoader.setAlgorithmName(paramLoader.getAlgorithmName());
			parametersLoader.setAlgorithmVersionId(paramLoader.getAlgorithmVersionId().toString());
			parametersLoader.setValidateInput(paramLoader.isInputValidationEnabled());
		} else {
			parametersLoader = null;
		}
		return parametersLoader;
	}

	private AlgorithmConfiguration.ExecutionTypeEnum getExecutionType(ExecutionType type) {
		// Only MULTIPLE and SIMPLE are mapped; any other type gives null. A null type throws
		// NullPointerException at the switch.
		switch (type) {
		case MULTIPLE:
			return AlgorithmConfiguration.ExecutionTypeEnum.MULTIPLE;
		case SIMPLE:
			return AlgorithmConfiguration.ExecutionTypeEnum.SIMPLE;
		default:
			return null;
		}

	}

	private AlgorithmInfo getAlgorithmInfo(AlgorithmServiceInterface service, String algorithmId)
			throws InternalServiceException {
		try {
			// The lookup and the permission check share one try. A failure in either, including
			// resolving the current user, surfaces as InternalServiceException.
			AlgorithmInfo algoInfo = service.getInfo(algorithmId);
			if (algoInfo != null && !userHasPermissionToExecuteAlgorithm(
					User.getUserByLogin(ServiceAdapter.getCurrentUser()), algoInfo)) {
				// A denied algorithm is reported as null, the same as one that does not exist.
				algoInfo = null;
			}
			return algoInfo;
		} catch (Throwable e) {
			throw new InternalServiceException(e);
		}
	}

	private boolean userHasPermissionToExecuteAlgorithm(User user, AlgorithmInfo algoInfo) {
		try {
			String algorithmName = algoInfo.getName();
			// Categories are fetched before the admin check. A remote failure here therefore
			// returns false even for an admin.
			CategorySet allCategories = ClientRemoteLocator.algorithmService.getAllCategories();
			List<String> categoriesFullNames = allCategories.getAlgorithmCategoriesFullNames(algoInfo);
			// Admin is checked first, then the permission for this specific algorithm, then the
			// permission for any of its categories. The first one that passes grants access.
			return user.isAdmin()
					|| AlgorithmExecutionPermission.checkSystemAndAlgorithmExecPermission(user, CURRENT_SYSTEM_ID,
							algorithmName)
					|| CategoryAlgorithmsExecutionPermission.checkSystemAndCategoriesExecPermission(user,
							CURRENT_SYSTEM_ID, categoriesFullNames);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Erro no metodo userHasPermissionToExecuteAlgorithm", e);
			return false;
		}
	}

	@Override
	public String getAlgorithmDirPath(Object algorithmId, String versionId, String platformId) {
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			// The info is read straight from the service. If it is null, the resulting
			// NullPointerException is caught below and the method returns null.
			AlgorithmInfo info = service.getInfo(algorithmId);
			AlgorithmVersionId versId = AlgorithmVersionId.create(versionId);
			// The path is repository/directory/versions/<version dir>/bin. The version directory
			// name comes from AlgorithmVersionInfo.getDirectoryFor, using the major, minor and
			// patch numbers.
			String binDirPath = info.getAlgorithmRepositoryPath() + File.separator + info.getDirectory() + File.separator
					+ "versions" + File.separator
					+ AlgorithmVersionInfo.getDirectoryFor(versId.getMajor(), versId.getMinor(), versId.getPatch())
					+ File.separator + "bin";
			return resolveInsideDir(binDirPath, platformId);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Erro no metodo getAlgorithmDirPath", e);
			return null;
		}
	}

	@Override
	public String getAlgorithmDocFilePath(Object algorithmId, String versionId, String fileName) {
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			AlgorithmInfo info = service.getInfo(algorithmId);
			
			String algoRepoPath = info.getAlgorithmRepositoryPath();
			String dirPath = info.getDirectory();
			AlgorithmVersionId versId = AlgorithmVersionId.create(versionId);
			String verDirPath = AlgorithmVersionInfo.getDirectoryFor(versId.getMajor(), versId.getMinor(), versId.getPatch());
			
			// The path is built the same way as the bin path, but ends in the html directory.
			String htmlDirPath = algoRepoPath + File.separator + dirPath + File.separator + "versions" + File.separator
					+ verDirPath + File.separator + "html";
			return resolveInsideDir(htmlDirPath, fileName);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Erro no metodo getAlgorithmDocFilePath", e);
			return null;
		}
	}

	private static String resolveInsideDir(String baseDirPath, String childPath) {
		// The base is made absolute and normalized so that ".." segments in the child are resolved
		// before comparing. For example, base /r/a/html with child ../../x resolves to /r/x, which
		// fails startsWith, so null is returned.
		Path base = Paths.get(baseDirPath).toAbsolutePath().normalize();
		Path resolved = base.resolve(childPath).normalize();
		if (!resolved.startsWith(base)) {
			logger.log(Level.WARNING, "Caminho fora do diretorio do algoritmo: " + childPath);
			return null;
		}
		// When the check passes, the returned path is the original base joined to the raw child,
		// not the normalized one.
		return baseDirPath + File.separator + childPath;
	}

	@Override
	public String getAlgorithmLastVersionDocFilePath(Object algorithmId, String fileName) {
		try {
			AlgorithmServiceInterface service = ClientRemoteLocator.algorithmService;
			AlgorithmInfo info = service.getInfo(algorithmId);
			// A null last version returns null. The info is then fetched a second time inside
			// getAlgorithmDocFilePath.
			AlgorithmVersionInfo lastVersion = info.getLastVersion();
			if (lastVersion == null) {
				return null;
			}
			String versionId = lastVersion.getId().toString();
			
			return this.getAlgorithmDocFilePath(algorithmId, versionId, fileName);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Erro no metodo getAlgorithmLastVersionDocFilePath", e);
			return null;
		}
	}

	@Override
	public String getAlgorithmLatestVersion(List<String> versionIds) {
		// Null or empty input returns null.
		if (!(versionIds == null || versionIds.size() == 0)) {
			if (versionIds.size() == 1) {
				// A single id is returned unchanged without being parsed. For example, ["abc"]
				// returns "abc", while ["abc", "1.0.0"] goes through parsing.
				return versionIds.get(0);
			}
			try {
				List<AlgorithmVersionId> algoVersionIds = new ArrayList<>();
				for (String versionId : versionIds) {
					algoVersionIds.add(AlgorithmVersionId.create(versionId));
				}
				// Ordena os ids de versao de algoritmo do mais recente para o mais antigo
				algoVersionIds.sort((o1, o2) -> o2.compareTo(o1));
				return algoVersionIds.get(0).toString();

			} catch (Exception e) {
				logger.log(Level.SEVERE, "Erro no metodo getAlgorithmLatestVersion", e);
				return null;
			}
		}
		return null;
	}

	@Override
	public boolean validateVersion(String versionId) {
		try {
			// The version is valid only when create returns a non-null id without throwing.
			return (AlgorithmVersionId.create(versionId) != null);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Erro no metodo validateVersion", e);
			return false;
		}
	}

}
