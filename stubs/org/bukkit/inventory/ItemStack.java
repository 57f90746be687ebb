// Stand-in for Bukkit's ItemStack: its meta is a copy that setItemMeta writes back.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private List<String> lore;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new ItemMeta(lore);
    }

    /**
     * Fails on null, unlike Bukkit, where null clears the meta and a boolean is returned.
     */
    public void setItemMeta(ItemMeta meta) {
        lore = meta.getLore();
    }

    @Override
    public String toString() {
        return type + " x" + amount + (lore == null ? "" : " lore " + lore);
    }
}
