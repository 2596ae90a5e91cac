package me.drakeet.multitype;

import java.util.ArrayList;

/**
 * Stand-in for MultiType 2's Items: the rows of a MultiTypeAdapter, of any classes.
 */
public class Items extends ArrayList<Object> {
}
