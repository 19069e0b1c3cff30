// Stand-in for Minecraft's NoteBlockInstrument: the instruments the mod names, and the default.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, CHIME, COW_BELL
}
