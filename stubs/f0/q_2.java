// Stand-in for emoji2 FontRequestEmojiCompatConfig (R8 name f0.q_2).
package f0;

public class q_2 {
    public q_2(p_2 loader) {
    }
}
