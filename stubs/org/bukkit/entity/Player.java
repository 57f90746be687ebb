// Stand-in for Bukkit's Player: fixed permissions, messages printed.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PrintStream out;
    private final List<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(PrintStream out, List<String> permissions) {
        this.out = out;
        this.permissions = permissions;
    }

    /**
     * Only an exact listed name counts here, unlike Bukkit, which also weighs defaults and
     * operator status.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }
}
