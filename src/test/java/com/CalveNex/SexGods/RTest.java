/*
 * Regenerates R.java with aapt from the manifest and resources, then checks that each public field
 * of every nested class in the compiled R also appears in the generated source.
 */
package com.CalveNex.SexGods;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptMakesEveryResourceThatRNames() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target", "-F", "target/app.ap_", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
		// A nonzero aapt exit fails the test before the generated file is read.
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/com/CalveNex/SexGods/R.java"));
		// The regex only accepts the field if it appears before the first closing brace after its
		// class header.
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				assertTrue(type.getSimpleName() + "." + field.getName(), made.matches("(?s).*class " + type.getSimpleName() + " \\{[^}]* " + field.getName() + "=.*"));
	}
}
