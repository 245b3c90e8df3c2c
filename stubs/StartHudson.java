// Launcher stand-in: starts the Hudson war named first, as a JVM vendor Hudson 1.318 accepts.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public class StartHudson {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.vm.vendor", "Sun Microsystems Inc.");
		new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }).loadClass("Main")
				.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
	}
}
