// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    public void tick() {
        goals.values().forEach(list -> list.forEach(goal -> {
            if (running.contains(goal) && !goal.m_8045_()) { goal.m_8041_(); running.remove(goal); }
            else if (!running.contains(goal) && goal.m_8036_()) { goal.m_8056_(); running.add(goal); }
        }));
        goals.values().forEach(list -> list.stream().filter(running::contains).forEach(Goal::m_8037_));
    }
}
