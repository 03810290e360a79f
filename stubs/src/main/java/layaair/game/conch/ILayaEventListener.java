// Stand-in for the LayaAir engine's event listener (not the real SDK): engine exit and teardown events.
package layaair.game.conch;

public interface ILayaEventListener {
    void ExitGame();

    void destory();
}
