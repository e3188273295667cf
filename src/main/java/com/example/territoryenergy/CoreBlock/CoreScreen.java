/*
 * Draws the core control panel from the menu's CoreBlockEntity values and offers plus and minus
 * buttons that send a RadiusChangePacket for a one-step change. The buttons never set the radius
 * locally, so the displayed radius changes only when the block entity's data does. Bounds are
 * checked twice: at click time against config limits read in m_7856_, and on every label pass,
 * where m_280003_ sets f_93623_ on each button.
 */
package com.example.territoryenergy.CoreBlock;

import com.example.territoryenergy.ModConfigs;
import com.example.territoryenergy.ModNetworking;
import com.example.territoryenergy.RadiusChangePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.scores.Team;

public class CoreScreen extends AbstractContainerScreen<CoreMenu> {
    private Button plusButton;
    private Button minusButton;

    public CoreScreen(CoreMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.f_97726_ = 176;
        // These sizes give the filled rectangle in m_7286_ and the horizontal centre used to place
        // the buttons.
        this.f_97727_ = 140;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int centerX = this.f_97735_ + this.f_97726_ / 2;
        // With f_97726_ at 176, centerX is 88 past f_97735_. Minus sits 98 and plus 118 past it,
        // both 40 below f_97736_, on the Radius label's row.
        int centerY = this.f_97736_ + 40;

        int minLimit = ModConfigs.MIN_RADIUS.get();
        int maxLimit = ModConfigs.MAX_RADIUS.get();

        this.plusButton = Button.m_253074_(Component.m_237113_("+"), button -> {
            if (this.f_97732_ != null && this.f_97732_.be != null) {
                int r = this.f_97732_.be.getRadius();
                if (r < maxLimit) {
                    // The requested value is r + 1 computed from the locally known radius, not a
                    // relative increment.
                    ModNetworking.CHANNEL.sendToServer(new RadiusChangePacket(this.f_97732_.be.m_58899_(), r + 1));
                }
            }
        }).m_252987_(centerX + 30, centerY, 20, 20).m_253136_();

        this.minusButton = Button.m_253074_(Component.m_237113_("-"), button -> {
            if (this.f_97732_ != null && this.f_97732_.be != null) {
                int r = this.f_97732_.be.getRadius();
                if (r > minLimit) {
                    ModNetworking.CHANNEL.sendToServer(new RadiusChangePacket(this.f_97732_.be.m_58899_(), r - 1));
                }
            }
        }).m_252987_(centerX + 10, centerY, 20, 20).m_253136_();

        this.m_142416_(this.plusButton);
        this.m_142416_(this.minusButton);
    }

    @Override
    protected void m_7286_(GuiGraphics gfx, float partialTick, int mouseX, int mouseY) {
        gfx.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xAA202020);
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // Draw order sets layering: m_280273_ lies beneath everything super draws, and m_280072_
        // goes on top.
        m_280273_(gfx);
        super.m_88315_(gfx, mouseX, mouseY, partialTick);
        m_280072_(gfx, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics gfx, int mouseX, int mouseY) {
        if (this.f_97732_ == null || this.f_97732_.be == null) return;
        CoreBlockEntity be = this.f_97732_.be;
        int cost = be.getCostPerTick();
        int received = be.getLastReceived();
        boolean powered = be.isPowered();

        // Green only when the energy received in the last tick covers that tick's cost.
        int costColor = (received >= cost) ? 0x00FF00 : 0xFF5555;

        gfx.m_280488_(this.f_96547_, "Core Control Panel", 10, 10, 0xFFFFFF);
        gfx.m_280488_(this.f_96547_, "Radius: " + be.getRadius(), 10, 40, 0xFFFFFF);
        gfx.m_280488_(this.f_96547_, "Energy: " + be.getEnergyStored() + " FE", 10, 60, 0xFFFFFF);
        gfx.m_280488_(this.f_96547_, "Cost: " + cost + " FE/t", 10, 75, costColor);
        gfx.m_280488_(this.f_96547_, "Status: " + (powered ? "ACTIVE" : "OFFLINE"), 10, 95, powered ? 0x00FF00 : 0xFF0000);

        String teamName = "None";
        // The team shown comes from Minecraft.m_91087_().f_91074_, not from the claim owner of
        // this core.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Team team = Minecraft.m_91087_().f_91074_.m_5647_();
            if (team != null) teamName = team.m_5758_();
        }
        gfx.m_280488_(this.f_96547_, "Team: " + teamName, 10, 120, 0xAAAAAA);

        // Recomputed on every pass. With the default maximum of 32, plus gets f_93623_ false at
        // radius 32.
        this.plusButton.f_93623_ = be.getRadius() < ModConfigs.MAX_RADIUS.get();
        this.minusButton.f_93623_ = be.getRadius() > ModConfigs.MIN_RADIUS.get();
    }
}
