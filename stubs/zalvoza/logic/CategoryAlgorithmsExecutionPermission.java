/* Stand-in for the ZalvoZa platform: the permission to execute the algorithms of categories, by full name, in a system. */
package zalvoza.logic;

import java.util.List;

public class CategoryAlgorithmsExecutionPermission extends Permission {
	public CategoryAlgorithmsExecutionPermission(String systemId, String... categoryFullNames) { super(systemId, categoryFullNames); }

	public static boolean checkSystemAndCategoriesExecPermission(User user, String systemId, List<String> categoryFullNames) {
		return check(user, CategoryAlgorithmsExecutionPermission.class, systemId, categoryFullNames);
	}
}
