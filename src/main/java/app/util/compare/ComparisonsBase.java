package app.util.compare;

/**
 * Base of the comparison helpers' facade (FloatMathKt): the part of the facade that holds no float helpers.
 */
public class ComparisonsBase {
}
