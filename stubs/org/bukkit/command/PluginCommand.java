// Stand-in for Bukkit's PluginCommand: runs its executor and asks its completer.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    // As a server does, gives the usage, /command, when the executor returns false.
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + label);
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // With no completer this throws, while Bukkit falls back to its default completion.
        return completer.onTabComplete(sender, this, alias, args);
    }
}
