/*
 * Provides a post-build publisher that attaches a TestDBAction holding the build's result to each
 * build. It also supplies a fresh TestDBAction for the project page. Its single shared descriptor
 * creates configured instances from submitted forms.
 */
package hudson.plugins.testdb;

import hudson.Launcher;
import hudson.model.AbstractBuild;
import hudson.model.AbstractProject;
import hudson.model.Action;
import hudson.model.BuildListener;
import hudson.model.Descriptor;
import hudson.tasks.Publisher;

import java.io.IOException;

import net.sf.json.JSONObject;

import org.kohsuke.stapler.StaplerRequest;

public class TestDBPublisher extends Publisher {
	/**
	 * Filled only through request binding in newInstance; nothing shown here reads it.
	 */
	public int amountOfAdditionalTestDB;

	@Override
	public boolean perform(AbstractBuild<?, ?> build, Launcher launcher,
			BuildListener listener) throws InterruptedException, IOException {
		build.getActions().add(new TestDBAction(build.getResult()));
		// Returning true tells the build that this step succeeded.
		return true;
	}

	public Action getProjectAction(AbstractProject<?, ?> project) {
		return new TestDBAction();
	}

	@Override
	public Descriptor<Publisher> getDescriptor() {
		return DESCRIPTOR;
	}

	public static final DescriptorImpl DESCRIPTOR = new DescriptorImpl();

	public static final class DescriptorImpl extends Descriptor<Publisher> {

		public DescriptorImpl() {
			super(TestDBPublisher.class);
			// Restores saved descriptor settings as soon as the shared instance is created.
			load();
		}

		public String getDisplayName() {
			return "Use test database";
		}

		@Override
		public final String getHelpFile() {
			return "/plugin/testdb/help/testdb/testdb.html";
		}

		public boolean configure(StaplerRequest req, JSONObject json)
				throws FormException {
			// The submitted JSON is ignored; the descriptor only saves itself and reports success.
			save();
			return true;
		}

		@Override
		public Publisher newInstance(StaplerRequest req, JSONObject formData)
				throws FormException {
			TestDBPublisher testDBPublisher = new TestDBPublisher();
			// Copies request parameters prefixed with testdb_ onto matching public fields, such as
			// amountOfAdditionalTestDB.
			req.bindParameters(testDBPublisher, "testdb_");

			return testDBPublisher;
		}
	}
}
