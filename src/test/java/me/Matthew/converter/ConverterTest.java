/*
 * Runs the converter plug-in inside ExampleServer on scripted input and compares what it prints.
 * The run helper loads the plug-in from target/classes and gives it a data folder under a
 * TemporaryFolder, which JUnit recreates for each test. So config.yml starts absent in every test
 * but is kept between runs within one test.
 */
package me.Matthew.converter;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.ExampleServer;

public class ConverterTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ExampleServer.run(new File("target/classes"), plugins.getRoot(), new Scanner(input), new PrintStream(out));
		return out.toString();
	}

	@Test
	public void enableLogsAndSavesConfigWhoseEditsCountAndDisableLogs() throws Exception {
		StringBuilder log = new StringBuilder();
		Logger.getLogger("Convert").setFilter(record -> {
			log.append(record.getMessage()).append('\n');
			return true;
		});
		// With no input, only onEnable and onDisable run; this run must also leave config.yml
		// behind, or reading it below fails.
		run("");
		assertEquals("Converter Version 1.0:Let the converting begin!!!!!!\nConverter Stop the converting!!!!!!\n", log.toString());
		File config = new File(plugins.getRoot(), "Converter/config.yml");
		// Changing item1 from 9 to 2 makes convert1 take 2 iron ingots instead of 9, so the next
		// run ends with 1 gold ingot and no iron.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace("item1: 9", "item1: 2").getBytes());
		assertEquals("inventory: [2 IRON_INGOT]\n> done\ninventory: [1 GOLD_INGOT]\n", run("give IRON_INGOT 2\nconvert1"));
	}

	@Test
	public void convertsTradeFromTheFirstStackOrTellWhyNot() throws Exception {
		String[][] runs = { { "IRON_INGOT 10\nconvert1", "> done\n", "1 IRON_INGOT, 1 GOLD_INGOT" },
				{ "GOLD_INGOT 10\nconvert2", "> Done\n", "1 GOLD_INGOT, 1 DIAMOND" },
				{ "DIAMOND 5\nconvert3", "> Done\n", "1 DIAMOND, 1 EMERALD" },
				{ "EMERALD 2\nconvert4", "> Done\n", "1 EMERALD, 64 DIAMOND" },
				{ "DIAMOND 9\nconvert5", "> Done\n", "1 DIAMOND, 64 GOLD_INGOT" },
				{ "GOLD_INGOT 20\nconvert6", "> Done\n", "19 GOLD_INGOT, 9 IRON_INGOT" },
				{ "GOLD_INGOT 9\nconvert2", "> Done\n", "1 DIAMOND" },
				{ "EMERALD 1\nconvert6", "", "1 EMERALD" } };
		for (String[] given : runs) {
			String output = run("give " + given[0]);
			// Skips the inventory line printed right after give, keeping the reply and final
			// inventory; e.g. 9 gold then convert2 empties slot 0, so the diamond lands there
			// alone.
			assertEquals(given[1] + "inventory: [" + given[2] + "]\n", output.substring(output.indexOf('\n') + 1));
		}
	}
}
