/*
 * Plugin entry point: onEnable stores the instance that getInstance returns to other classes,
 * registers the lore command's executor and tab completer, then saves the default config and
 * reloads it.
 */
package ru.allalor.yissitemlore;

import org.bukkit.plugin.java.JavaPlugin;

import ru.allalor.yissitemlore.Commands.LoreCommand;

public final class YissItemLore extends JavaPlugin {

    private static YissItemLore instance;

    @Override
    public void onEnable() {
        instance = this;
        getCommand("lore").setExecutor(new LoreCommand());
        getCommand("lore").setTabCompleter(new LoreTabComplete());
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        reloadConfig();
    }

    public static YissItemLore getInstance(){
        return instance;
    }
}
