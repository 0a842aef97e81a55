// Stand-in for Minecraft's MinecraftClient (intermediary class_310): one client with a settable player and current
// screen, a text renderer, a keyboard with a clipboard, a network handler and a queue of tasks for the client thread.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;

    /** player */
    public class_746 field_1724;
    /** textRenderer */
    public final class_327 field_1772 = new class_327();
    /** keyboard */
    public final class_309 field_1774 = new class_309();
    /** currentScreen */
    public class_437 field_1755;
    /** world: the client world, null when not in one */
    public class_638 field_1687;
    /** worldRenderer */
    public final class_761 field_1769 = new class_761();
    /** particleManager */
    public final class_702 field_1713 = new class_702();

    private final class_634 networkHandler = new class_634();
    private final class_1144 soundManager = new class_1144();
    private final class_824 blockEntityRenderDispatcher = new class_824();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_324 blockColors = new class_324();
    private final class_776 blockRenderManager = new class_776();
    private final class_1092 bakedModelManager = new class_1092();
    private final class_3300 resourceManager = new class_3300() {
    };
    private final int scaledWidth;
    private final int scaledHeight;

    /** The window's scaled size, which every screen opened on this client gets. */
    public class_310(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        instance = this;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: the old screen is removed, the new one is initialised at the window's scaled size */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, scaledWidth, scaledHeight);
    }

    /** getSoundManager */
    public class_1144 method_1483() {
        return soundManager;
    }

    /** getBakedModelManager */
    public class_1092 method_1554() {
        return bakedModelManager;
    }

    /** getBlockEntityRenderDispatcher */
    public class_824 method_31975() {
        return blockEntityRenderDispatcher;
    }

    /** getCameraEntity: the player */
    public class_1297 method_1560() {
        return field_1724;
    }

    /** getNetworkHandler */
    public class_634 method_1562() {
        return networkHandler;
    }

    /** getNavigationType: the mouse, as nothing here navigates by keyboard */
    public class_8015 method_48186() {
        return class_8015.MOUSE;
    }

    /** getBlockColors */
    public class_324 method_1505() {
        return blockColors;
    }

    /** getBlockRenderManager */
    public class_776 method_1541() {
        return blockRenderManager;
    }

    /** getResourceManager */
    public class_3300 method_1478() {
        return resourceManager;
    }

    /** Queues a task for the client thread, as the game does. */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** runTasks: runs the queued tasks. */
    public void method_5383() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }
}
