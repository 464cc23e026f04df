// Stand-in for Minecraft's Level: a client-side or server-side world with a day time.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private long dayTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isDay() {
		return dayTime % 24000 < 13000;
	}

	public boolean isClientSide() {
		return clientSide;
	}
}
