package com.dorsalio.deltaclient

import io.netty.buffer.Unpooled
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_2540
import net.minecraft.class_9129
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_8710
import net.minecraft.class_9139
import start.Host

/** The stand-in client, with a 640x360 window, and the mods started once by the stand-in host (client entry points included). */
object TestClient {
    val client: class_310 by lazy { class_310(640, 360).also { Host.start() } }

    /** Presses a key binding by its translation key and runs the client tick that reacts to it. */
    fun pressKey(translationKey: String): class_437? {
        val client = client
        KeyBindingHelper.KEY_BINDINGS.first { it.method_1431() == translationKey }.press()
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client)
        return client.field_1755
    }

    /** What the server sends: the payload encoded with its codec and received as bytes. */
    fun <T : class_8710> receive(id: class_8710.class_9154<T>, codec: class_9139<class_2540, T>, payload: T) {
        val buf = class_9129(Unpooled.buffer())
        codec.encode(buf, payload)
        ClientPlayNetworking.receive(id, buf)
    }

    fun receive(id: class_8710.class_9154<*>, write: (class_2540) -> Unit) {
        val buf = class_9129(Unpooled.buffer())
        write(buf)
        ClientPlayNetworking.receive(id, buf)
    }

    fun render(screen: class_437, mouseX: Int = 0, mouseY: Int = 0) = class_332().also { screen.method_25394(it, mouseX, mouseY, 0f) }

    fun click(screen: class_437, x: Int, y: Int, button: Int = 0) =
        screen.method_25402(x.toDouble(), y.toDouble(), button).also { screen.method_25406(x.toDouble(), y.toDouble(), button) }

    fun type(screen: class_437, text: String) = text.forEach { screen.method_25400(it, 0) }

    fun key(screen: class_437, keyCode: Int) = screen.method_25404(keyCode, 0, 0)
}
