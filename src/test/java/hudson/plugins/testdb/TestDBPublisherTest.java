/*
 * Drives the project configure form in a test Hudson instance, enabling the publisher with three
 * additional entries, then checks the stored setting, the result recorded on a build, and the
 * descriptor's saved file.
 */
package hudson.plugins.testdb;

import com.gargoylesoftware.htmlunit.html.HtmlForm;
import hudson.model.FreeStyleProject;
import hudson.model.Result;

import java.io.File;

import org.jvnet.hudson.test.HudsonTestCase;

public class TestDBPublisherTest extends HudsonTestCase {

	public void testConfigureBuildHelpAndSettings() throws Exception {
		FreeStyleProject project = createFreeStyleProject();
		WebClient web = new WebClient();
		// Page script errors are ignored so the form can still be filled in.
		web.setThrowExceptionOnScriptError(false);
		HtmlForm form = web.getPage(project, "configure").getFormByName("config");
		form.getInputByName("hudson-plugins-testdb-TestDBPublisher").setChecked(true);
		form.getInputByName("testdb_amountOfAdditionalTestDB").setValueAttribute("3");
		submit(form);
		assertEquals(3, project.getPublishersList().get(TestDBPublisher.class).amountOfAdditionalTestDB);
		assertEquals(Result.SUCCESS, project.scheduleBuild2(0).get().getAction(TestDBAction.class).getResult());
		assertNull(project.getAction(TestDBAction.class).getResult());
		web.goTo("plugin/testdb/help/testdb/testdb.html");
		// Configuring with null arguments should write the descriptor's XML under the Hudson root,
		// as the next line checks.
		TestDBPublisher.DESCRIPTOR.configure(null, null);
		assertTrue(new File(hudson.getRootDir(), TestDBPublisher.class.getName() + ".xml").exists());
	}
}
