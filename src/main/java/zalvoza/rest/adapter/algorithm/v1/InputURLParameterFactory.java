/*
 * Converts an algorithm input URL parameter, single or list, into the REST InputURLParameter
 * model. buildParameter fills the shared attributes and the type, then picks a branch by the
 * source's runtime class. Each branch calls the private helpers that map pipe acceptance, file
 * mode and allowed protocols onto the model's enums. A source of neither class comes back with
 * only the shared attributes and type set.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.FileParameterMode;
import zalvoza.logic.algorithms.parameters.FileParameterPipeAcceptance;
import zalvoza.logic.algorithms.parameters.InputURLListParameter;
import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.URLProtocol;

import ibase.rest.model.algorithm.v2.InputURLParameter;
import ibase.rest.model.algorithm.v2.Parameter;
import ibase.rest.model.algorithm.v2.ParameterType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Factory utilitária para construção de objetos de {@link InputURLParameter} ou
 * {@link InputURLListParameter} que são parâmetros de entrada de algoritmo.
 */
public class InputURLParameterFactory implements ParameterFactory {

  @Override
  public Parameter buildParameter(final SimpleParameter<?> source) {

    InputURLParameter parameter = new InputURLParameter();
    setCommonAttributes(parameter, source);
    parameter.setType(getType());

    // The list class is tested first, so a source that is an instance of both classes gets the
    // list mapping. Lists always report multiple selection and never allow a pipe, whatever the
    // source allows.
    if (source instanceof InputURLListParameter) {
      InputURLListParameter zalvozaParam = (InputURLListParameter) source;

      parameter.setMultipleSelection(true);
      parameter.setSort(zalvozaParam.mustSort());
      setMode(zalvozaParam.getMode(), parameter);
      setProtocol(zalvozaParam.getAllowedProtocols(), parameter);
      parameter.setAllowsPipe(InputURLParameter.AllowsPipeEnum.FALSE);
    }
    else if (source instanceof zalvoza.logic.algorithms.parameters.InputURLParameter) {
      // Written fully qualified because the simple name InputURLParameter already refers to the
      // imported REST model class.
      zalvoza.logic.algorithms.parameters.InputURLParameter zalvozaParam = (zalvoza.logic.algorithms.parameters.InputURLParameter) source;

      parameter.setMultipleSelection(false);
      parameter.setSort(false);
      setAllowsPipe(zalvozaParam.usesPipe(), parameter);
      // Only ALWAYS hides the field; TRUE and FALSE leave hidden at the model's default.
      if (zalvozaParam.usesPipe().equals(FileParameterPipeAcceptance.ALWAYS)) {
          parameter.setHidden(true);
      }
      setMode(zalvozaParam.getMode(), parameter);
      setProtocol(zalvozaParam.getAllowedProtocols(), parameter);
    }
    return parameter;
  }

  /**
   * Maps the three acceptance values one to one; with no default branch, any other value leaves
   * allowsPipe unset.
   */
  private void setAllowsPipe(FileParameterPipeAcceptance allowsPipe, InputURLParameter parameter) {
    switch (allowsPipe) {
    case TRUE:
      parameter.setAllowsPipe(InputURLParameter.AllowsPipeEnum.TRUE);
      break;
    case FALSE:
      parameter.setAllowsPipe(InputURLParameter.AllowsPipeEnum.FALSE);
      break;
    case ALWAYS:
        parameter.setAllowsPipe(InputURLParameter.AllowsPipeEnum.ALWAYS);
        break;
    }
  }

  /**
   * Other modes fall through to default and leave the category unset.
   */
  private void setMode(FileParameterMode inputMode, InputURLParameter parameter) {
    switch (inputMode) {
    case REGULAR_FILE:
      parameter.setCategory(InputURLParameter.CategoryEnum.REGULAR);
      break;
    case DIRECTORY:
      parameter.setCategory(InputURLParameter.CategoryEnum.FOLDER);
      break;
    default:
      break;
    }
  }

  /**
   * A set is used because SGA and LOCAL both map to LOCAL, so allowed {PROJECT, SGA, LOCAL} yields
   * just PROJECT and LOCAL, in the set's iteration order. Protocols not listed are dropped, and an
   * empty input gives an empty list.
   */
  private void setProtocol(EnumSet<URLProtocol> allowedProtocols, InputURLParameter parameter) {
    Set<InputURLParameter.ProtocolEnum> protocols = new HashSet<InputURLParameter.ProtocolEnum>();
    for (URLProtocol protocol : allowedProtocols) {
      switch (protocol) {
      case PROJECT:
        protocols.add(InputURLParameter.ProtocolEnum.PROJECT);
        break;
      case SGA:
      case LOCAL:
        protocols.add(InputURLParameter.ProtocolEnum.LOCAL);
        break;

      default:
        break;
      }
    }
    parameter.setProtocol(new ArrayList<InputURLParameter.ProtocolEnum>(protocols));
  }

  @Override
  public String getType() {
    return ParameterType.INPUT_URL.toString();
  }
}
