/*
 * Converts an algorithm output URL parameter, single or list, into the REST OutputURLParameter
 * model. buildParameter fills the shared attributes and the type, then branches on the source's
 * runtime class. Each branch uses the private helpers to translate pipe acceptance, file mode and
 * allowed protocols into the model's enums. If the source matches neither class, only the shared
 * attributes and the type are set.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.FileParameterMode;
import zalvoza.logic.algorithms.parameters.FileParameterPipeAcceptance;
import zalvoza.logic.algorithms.parameters.OutputURLListParameter;
import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.URLProtocol;

import ibase.rest.model.algorithm.v2.OutputURLParameter;
import ibase.rest.model.algorithm.v2.Parameter;
import ibase.rest.model.algorithm.v2.ParameterType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Factory utilitária para construção de objetos {@link OutputURLParameter} ou
 * {@link OutputURLListParameter} que são parâmetros de saída de algoritmos.
 */
public class OutputURLParameterFactory implements ParameterFactory {

  @Override
  public Parameter buildParameter(final SimpleParameter<?> source) {
    OutputURLParameter parameter = new OutputURLParameter();
    setCommonAttributes(parameter, source);
    parameter.setType(getType());

    // This test comes before the single-parameter test, so an object of both classes takes this
    // path. Here multiple selection is always on and pipes are always refused, regardless of the
    // source's pipe setting.
    if (source instanceof OutputURLListParameter) {
      OutputURLListParameter zalvozaParam = (OutputURLListParameter) source;

      parameter.setMultipleSelection(true);
      parameter.setSort(zalvozaParam.mustSort());
      setMode(zalvozaParam.getMode(), parameter);
      setProtocol(zalvozaParam.getAllowedProtocols(), parameter);
      parameter.setAllowsPipe(OutputURLParameter.AllowsPipeEnum.FALSE);
    }
    else if (source instanceof zalvoza.logic.algorithms.parameters.OutputURLParameter) {
      // The full package name is needed because OutputURLParameter here already names the imported
      // REST model class.
      zalvoza.logic.algorithms.parameters.OutputURLParameter zalvozaParam = (zalvoza.logic.algorithms.parameters.OutputURLParameter) source;

      parameter.setMultipleSelection(false);
      parameter.setSort(false);
      setAllowsPipe(zalvozaParam.usesPipe(), parameter);
      // The field is hidden only for ALWAYS; with TRUE or FALSE, hidden keeps whatever default the
      // model has.
      if (zalvozaParam.usesPipe().equals(FileParameterPipeAcceptance.ALWAYS)) {
          parameter.setHidden(true);
      }
      setMode(zalvozaParam.getMode(), parameter);
      setProtocol(zalvozaParam.getAllowedProtocols(), parameter);
    }

    return parameter;
  }

  /**
   * Each of the three acceptance values maps to the same-named model constant; there is no default
   * case, so any other value leaves allowsPipe unset.
   */
  private void setAllowsPipe(FileParameterPipeAcceptance allowsPipe, OutputURLParameter parameter) {
    switch (allowsPipe) {
    case TRUE:
      parameter.setAllowsPipe(OutputURLParameter.AllowsPipeEnum.TRUE);
      break;
    case FALSE:
      parameter.setAllowsPipe(OutputURLParameter.AllowsPipeEnum.FALSE);
      break;
    case ALWAYS:
        parameter.setAllowsPipe(OutputURLParameter.AllowsPipeEnum.ALWAYS);
        break;
    }
  }

  /**
   * Any mode besides REGULAR_FILE and DIRECTORY hits default, and no category is set.
   */
  private void setMode(FileParameterMode inputMode, OutputURLParameter parameter) {
    switch (inputMode) {
    case REGULAR_FILE:
      parameter.setCategory(OutputURLParameter.CategoryEnum.REGULAR);
      break;
    case DIRECTORY:
      parameter.setCategory(OutputURLParameter.CategoryEnum.FOLDER);
      break;
    default:
      break;
    }
  }

  /**
   * SGA and LOCAL both become LOCAL, and the set removes the duplicate: {SGA, LOCAL} gives a
   * one-element list holding LOCAL. List order follows the HashSet, and an empty input yields an
   * empty list.
   */
  private void setProtocol(EnumSet<URLProtocol> allowedProtocols, OutputURLParameter parameter) {
    Set<OutputURLParameter.ProtocolEnum> protocols = new HashSet<OutputURLParameter.ProtocolEnum>();
    for (URLProtocol protocol : allowedProtocols) {
      switch (protocol) {
      case PROJECT:
        protocols.add(OutputURLParameter.ProtocolEnum.PROJECT);
        break;
      case SGA:
      case LOCAL:
        protocols.add(OutputURLParameter.ProtocolEnum.LOCAL);
        break;

      default:
        break;
      }
    }
    parameter.setProtocol(new ArrayList<OutputURLParameter.ProtocolEnum>(protocols));
  }

  @Override
  public String getType() {
    return ParameterType.OUTPUT_URL.toString();
  }
}
