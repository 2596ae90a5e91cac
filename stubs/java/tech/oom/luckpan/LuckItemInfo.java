// Stand-in for tech.oom.luckpan.LuckItemInfo (luckpan library): one prize sector of the wheel.
package tech.oom.luckpan;

public class LuckItemInfo {
    public String prize_name;
}
