/*
 * Mutable pair of float positions, start and end.
 */
package carousel;

public final class KeylineOffsets
{
    public float start;
    public float end;
}
