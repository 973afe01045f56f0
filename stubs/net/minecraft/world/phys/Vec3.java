// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }

    public Vec3 m_82546_(Vec3 other) { return new Vec3(f_82479_ - other.f_82479_, f_82480_ - other.f_82480_, f_82481_ - other.f_82481_); }
    public double lengthSqr() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }
    /**
     * A zero vector gives NaN here; Minecraft returns the zero vector for very short lengths.
     */
    public Vec3 m_82541_() { double l = Math.sqrt(lengthSqr()); return new Vec3(f_82479_ / l, f_82480_ / l, f_82481_ / l); }
}
