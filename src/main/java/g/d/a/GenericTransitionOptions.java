package g.d.a;

import com.bumptech.glide.TransitionOptions;

/**
 * Binds TransitionOptions' self type to this class. It adds no members.
 */
public final class GenericTransitionOptions<TranscodeType> extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {}
