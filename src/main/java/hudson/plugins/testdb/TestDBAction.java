/*
 * Invisible build action holding a Result; the no-argument constructor leaves the result null.
 */
package hudson.plugins.testdb;

import hudson.model.InvisibleAction;
import hudson.model.Result;

public class TestDBAction extends InvisibleAction {
	private Result result;

	public TestDBAction(Result result) {
		this.result = result;
	}

	public TestDBAction() {
	}

	public Result getResult() {
		return result;
	}
}
