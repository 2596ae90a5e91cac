// Stand-in for tech.oom.luckpan.LuckBean (luckpan library): the prizes of a wheel, in sector order.
package tech.oom.luckpan;

import java.util.List;

public class LuckBean {
    public List<LuckItemInfo> details;
}
