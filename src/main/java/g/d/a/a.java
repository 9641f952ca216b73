package g.d.a;

import com.bumptech.glide.TransitionOptions;

/**
 * Binds TransitionOptions' self type to this class. It adds no members.
 */
public final class a<TranscodeType> extends TransitionOptions<a<TranscodeType>, TranscodeType> {}
