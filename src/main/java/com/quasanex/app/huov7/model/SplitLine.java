package com.quasanex.app.huov7.model;

/** A dividing row of the home feeds. */
public class SplitLine {
}
