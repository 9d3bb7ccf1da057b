// Stand-in for Fabric Loader. Set as the JVM's system class loader, it boots Mixin, adds the mixin
// configs that fabric.mod.json lists and passes all classes but the libraries' through the Mixin
// transformer; its main runs the client entrypoints, then the main class given, if any. Not part
// of the mod.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class StandInLoader extends ClassLoader {
	private static final String[] LIBRARIES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "net.fabricmc.", "org.spongepowered.", "org.objectweb.", "com.google.", "org.joml.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven."};
	private boolean booted;

	public StandInLoader(ClassLoader parent) {
		super(parent);
	}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = ClassLoader.getSystemClassLoader();
		// Each entry must be a plain class name with a public no-argument constructor, unlike
		// Fabric Loader, which also accepts objects with an adapter and a value, and Class::member
		// references.
		for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("client"))
			((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		if (args.length > 0)
			loader.loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	private static JsonObject modJson() throws IOException {
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private void boot() throws Exception {
		booted = true;
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Each entry must be a plain string in this stub, unlike Fabric Loader, which also accepts
		// objects that name a config and an environment.
		for (JsonElement config : modJson().getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (Arrays.stream(LIBRARIES).anyMatch(name::startsWith))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			try {
				if (!booted)
					boot();
				byte[] bytes = StandInMixinService.transformer.transformClassBytes(name, name, StandInMixinService.readClass(name));
				return defineClass(name, bytes, 0, bytes.length);
			} catch (ClassNotFoundException e) {
				throw e;
			} catch (Exception e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
