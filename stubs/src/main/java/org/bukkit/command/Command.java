package org.bukkit.command;

/** Stand-in for Bukkit's Command. */
public class Command {
}
