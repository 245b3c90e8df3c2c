/*
 * On plugin start, registers the test database publisher's descriptor with Hudson's publisher
 * list.
 */
package hudson.plugins.testdb;

import hudson.Plugin;
import hudson.tasks.BuildStep;

public class PluginImpl extends Plugin {

	public void start() throws Exception {
		BuildStep.PUBLISHERS.add(TestDBPublisher.DESCRIPTOR);
	}
}
