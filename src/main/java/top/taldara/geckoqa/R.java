package top.taldara.geckoqa;

public final class R { private R() {} }
