/*
 * Runs one scripted session: args[0] chooses the Fabric or NeoForge harness, each number from
 * args[2] on goes to drop, and the player joins, opens the P screen, sets its slider to args[1],
 * saves and leaves, with a server tick before and after saving.
 */
package net.taldeno;

/** Loads the mod as the loader in args[0] would and plays in the tests' world. */
public final class Example {
    public static void main(String[] args) throws Exception {
        LoaderTest game = args[0].equals("fabric") ? new FabricTest() : new NeoForgeTest();
        if (game instanceof FabricTest) FabricTest.load(); else NeoForgeTest.load();
        for (int i = 2; i < args.length; i++) game.drop(Double.parseDouble(args[i]), 64);
        game.client.join(game.player);
        tick(game);
        var screen = game.pressP();
        System.out.println("The slider shows " + game.slide(screen, Integer.parseInt(args[1])));
        screen.save();
        tick(game);
        game.server.leave(game.player);
    }

    static void tick(LoaderTest game) {
        game.server.tick();
        // Item boxes are 0.25 wide, so minX + 0.125 gives each picked-up item's centre x.
        System.out.println("Picked up so far, at x = " + game.player.inventory.stream().map(item -> item.getBoundingBox().minX() + 0.125).toList());
    }
}
