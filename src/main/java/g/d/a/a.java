package g.d.a;

/**
 * Binds l_2's self type to this class. It adds no members.
 */
public final class a<TranscodeType> extends l_2<a<TranscodeType>, TranscodeType> {}
