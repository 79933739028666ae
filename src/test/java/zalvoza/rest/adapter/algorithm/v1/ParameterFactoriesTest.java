/*
 * Builds REST parameters straight from the factories, without the mapper or the ZalvoZa service,
 * and checks the fields each factory fills in. The URL cases run single and list, input and output
 * parameters through one shared assertion. The string case feeds a text and a text list to one
 * StringParameterFactory instance, as ParameterMapper uses one such factory for both TEXT and
 * TEXT_LIST.
 */
package zalvoza.rest.adapter.algorithm.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalvoza.logic.algorithms.parameters.FileParameterMode;
import zalvoza.logic.algorithms.parameters.FileParameterPipeAcceptance;
import zalvoza.logic.algorithms.parameters.InputURLListParameter;
import zalvoza.logic.algorithms.parameters.OutputURLListParameter;
import zalvoza.logic.algorithms.parameters.TextListParameter;
import zalvoza.logic.algorithms.parameters.TextParameter;
import zalvoza.logic.algorithms.parameters.URLProtocol;

import ibase.rest.model.algorithm.v2.StringParameter;
import ibase.rest.model.algorithm.v2.URLParameter;
import ibase.rest.model.algorithm.v2.URLParameter.AllowsPipeEnum;
import ibase.rest.model.algorithm.v2.URLParameter.CategoryEnum;
import ibase.rest.model.algorithm.v2.URLParameter.ProtocolEnum;

import org.junit.Test;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class ParameterFactoriesTest {

	/**
	 * Holds every URLProtocol value, so each URL case hands the factories more protocols than the
	 * two that assertURL expects back.
	 */
	private static final EnumSet<URLProtocol> ALL = EnumSet.allOf(URLProtocol.class);

	/**
	 * Expects a list parameter to be both multiple-selection and sorted, and a single one to be
	 * neither. The size check and the set compare are both needed: Set.copyOf drops repeats and
	 * order, so a protocol listed twice would pass the set compare and fail only on the size.
	 */
	private static void assertURL(URLParameter parameter, boolean list, AllowsPipeEnum pipe, boolean hidden, CategoryEnum category) {
		assertEquals(list, parameter.isMultipleSelection());
		assertEquals(list, parameter.isSort());
		assertEquals(pipe, parameter.getAllowsPipe());
		assertEquals(hidden, parameter.isHidden());
		assertEquals(category, parameter.getCategory());
		assertEquals(2, parameter.getProtocol().size());
		assertEquals(Set.of(ProtocolEnum.PROJECT, ProtocolEnum.LOCAL), Set.copyOf(parameter.getProtocol()));
	}

	@Test
	public void urlFactoriesMapListsPipesModesAndProtocols() {
		ParameterFactory input = new InputURLParameterFactory();
		ParameterFactory output = new OutputURLParameterFactory();
		// Between them the four cases map DIRECTORY to the FOLDER category and REGULAR_FILE to
		// REGULAR, for both input and output parameters.
		assertURL((URLParameter) input.buildParameter(new zalvoza.logic.algorithms.parameters.InputURLParameter("a", "A",
				null, false, true, FileParameterMode.DIRECTORY, ALL, false, FileParameterPipeAcceptance.ALWAYS)), false,
				AllowsPipeEnum.ALWAYS, true, CategoryEnum.FOLDER);
		// The list forms take a boolean where the single forms take a FileParameterPipeAcceptance;
		// both list cases, one passing true and the other false, expect AllowsPipeEnum.FALSE.
		assertURL((URLParameter) input.buildParameter(new InputURLListParameter("a", "A", null, false, true,
				FileParameterMode.REGULAR_FILE, ALL, false, true)), true, AllowsPipeEnum.FALSE, false, CategoryEnum.REGULAR);
		assertURL((URLParameter) output.buildParameter(new zalvoza.logic.algorithms.parameters.OutputURLParameter("a", "A",
				null, false, true, FileParameterMode.REGULAR_FILE, ALL, false, FileParameterPipeAcceptance.ALWAYS)), false,
				AllowsPipeEnum.ALWAYS, true, CategoryEnum.REGULAR);
		assertURL((URLParameter) output.buildParameter(new OutputURLListParameter("a", "A", null, false, false,
				FileParameterMode.DIRECTORY, ALL, false, true)), true, AllowsPipeEnum.FALSE, true, CategoryEnum.FOLDER);
	}

	@Test
	public void stringFactoryTellsATextFromATextList() {
		StringParameterFactory factory = new StringParameterFactory();
		// The last constructor argument, 8 here and 4 for the list, is expected back as the
		// maximum number of characters.
		StringParameter text = (StringParameter) factory.buildParameter(new TextParameter("t", "T", null, "x", false, true, 8));
		StringParameter list = (StringParameter) factory
				.buildParameter(new TextListParameter("l", "L", null, List.of("x"), true, true, 4));
		// Only the text list is multiple-selection, even though one factory builds both, so the
		// factory must tell the two kinds apart from the source parameter.
		assertFalse(text.getMultipleSelection());
		assertEquals(Integer.valueOf(8), text.getMaximumOfChars());
		assertTrue(list.getMultipleSelection());
		assertEquals(Integer.valueOf(4), list.getMaximumOfChars());
	}
}
