/*
 * Runs one scripted console session through the stub server: three players join, the console sends
 * /team and /teamcp, then stops, and everything printed is compared with the expected transcript.
 */
package me.PrivaFen.TeamCP;
import static org.junit.Assert.assertEquals;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;
public class mainTest {
	@Test
	public void consoleSessionRunsEveryJob() throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("join B op\njoin D\njoin ExampleAuthor opzeug\nconsole /team\nconsole /teamcp\nstop\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// A fresh temp plugins folder makes saveDefaultConfig copy the bundled config.yml on every
		// run.
		JavaPlugin.main(new String[] {Files.createTempDirectory("plugins").toString()});
		// \s keeps the trailing space of blank messages, which text blocks otherwise strip.
		assertEquals("""
			B> [TeamCP] please help me by filling out my google
			B> [TeamCP] Form.  http://forms.example/survey
			ExampleAuthor> Dieser Server benutzt TeamCP
			B> [TeamCP]'s Author is now Online
			ExampleAuthor> [TeamCP] please help me by filling out my google
			ExampleAuthor> [TeamCP] Form.  http://forms.example/survey
			console>\s
			console> §a§l---------- §c§l[TeamCP] §a§l----------
			console> ● §cExampleAuthor
			console> §a§l-----------------------------
			console>\s
			console> [TeamCP] v. 1.0 by ExampleAuthor
			""", out.toString("UTF-8"));
	}
}
