package net.taldeno;

/** Loads the mod as the loader in args[0] would, with a new config, and plays one game in the tests' world. */
public final class Example {
    public static void main(String[] args) throws Exception {
        LoaderTest game = args[0].equals("fabric") ? new FabricTest() : new NeoForgeTest();
        if (game instanceof FabricTest) FabricTest.load(); else NeoForgeTest.load();
        game.play(args);
    }
}
