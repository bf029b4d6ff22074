package com.eltelio.yxwdmubao;

import org.junit.Test;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: Unity's part and no more. After Android has started MainApp and MainActivity, each line
 * of the file named by -Dcalls (a public MainActivity method and its arguments, tab-separated) is
 * called as Unity calls it; the call, its return value and every UnitySendMessage after it are
 * printed. Surefire runs it only when asked: mvn -q test -Dtest=StartExample -Dcalls=FILE
 */
public class StartExample extends GameTestBase {

	@Test
	public void run() throws Exception {
		int seen = print("(launch)", "", 0);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			String[] parts = line.split("\t", -1);
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			Method method = null;
			for (Method m : MainActivity.class.getMethods()) {
				if (m.getName().equals(parts[0]) && m.getParameterCount() == parts.length - 1) {
					method = m;
				}
			}
			Object[] args = new Object[parts.length - 1];
			for (int i = 0; i < args.length; i++) {
				Class<?> type = method.getParameterTypes()[i];
				String arg = parts[i + 1];
				args[i] = type == int.class ? Integer.valueOf(arg) : type == long.class ? Long.valueOf(arg)
						: type == boolean.class ? Boolean.valueOf(arg) : arg;
			}
			Object result = method.invoke(activity, args);
			idle();
			seen = print(line.replace('\t', ' '), String.valueOf(result), seen);
		}
	}

	private static int print(String call, String result, int seen) {
		System.out.println("> " + call + (result.isEmpty() ? "" : " = " + result));
		List<String> messages = unity();
		for (String message : messages.subList(seen, messages.size())) {
			System.out.println("    UnitySendMessage " + message.replace('\t', ' '));
		}
		return messages.size();
	}
}
