/*
 * Gives each player two one-time items, both in response to Forge events that reach a server
 * player. On login, a player without the "has_story_book" flag gets a three-page written book and
 * an enchanted, renamed pickaxe. On arrival in ModDimensions.ART_MINERS_S6_LEVEL, a player without
 * "hasReceivedS6Book" gets an eight-page book. Each handler plays the same sound and then sets its
 * flag in the PlayerPersisted sub-tag of the player's persistent data, so each grant happens once
 * per player. The two flags are independent, so a player can receive both books, in either order.
 */
package com.example.abadimod.event;

import com.example.abadimod.registry.ModDimensions;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Registering on the Forge bus lets the game find the static SubscribeEvent methods without any
 * manual registration.
 */
@Mod.EventBusSubscriber(modid = "abadimod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class S6BookEvent {

    @SubscribeEvent
    public static void onPlayerLogin(@Nonnull PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern check drops any entity that is not a server player and binds the result to
        // player in the same step.
        if (event.getEntity() instanceof ServerPlayer player) {
            // The key "has_story_book" guards the whole grant. Renaming it would give the book and
            // pickaxe again to every player who already has them. It sits in the PlayerPersisted
            // sub-tag, which a respawn keeps.
            CompoundTag persisted = player.getPersistentData().m_128469_(ServerPlayer.PERSISTED_NBT_TAG);
            // Items are given only while this flag is not yet true, and the same flag is set at
            // the end of this block.
            if (!persisted.m_128471_("has_story_book")) {
                ItemStack book = createNarrativeBook();
                // The helper puts the stack in the inventory and drops it at the player if it does
                // not fit, so a full inventory still gets the book.
                ItemHandlerHelper.giveItemToPlayer(player, book);
                
                // منح مزحم مليان
                ItemStack pickaxe = new ItemStack(Items.f_42390_);
                // Three enchantments go on the pickaxe, at levels 3, 3 and 6, before it is named.
                pickaxe.m_41663_(Enchantments.f_44987_, 3);
                pickaxe.m_41663_(Enchantments.f_44986_, 3);
                pickaxe.m_41663_(Enchantments.f_44984_, 6);
                // The name is a literal component rather than a translation key, so it shows
                // exactly as written in every client language.
                pickaxe.m_41714_(Component.m_237113_("المحزم المليان"));
                ItemHandlerHelper.giveItemToPlayer(player, pickaxe);
                
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11714_, SoundSource.PLAYERS, 1.0F, 1.0F);
                // The flag is set only after both items are given and the sound is played. If any
                // earlier step throws, the flag stays unset and the grant runs again at the next
                // login.
                persisted.m_128379_("has_story_book", true);
                // Putting the sub-tag back under PERSISTED_NBT_TAG keeps the flag in the player's
                // data, whether or not the read returned the tag already attached there.
                player.getPersistentData().m_128365_(ServerPlayer.PERSISTED_NBT_TAG, persisted);
            }
        }
    }

    /**
     * Builds a new three-page book on each call and keeps no state, so it can be called without an
     * instance.
     */
    public static ItemStack createNarrativeBook() {
        ItemStack book = new ItemStack(Items.f_42615_);
        // The title, author and pages go straight into the stack's root tag, which is where a
        // written book reads them from.
        CompoundTag nbt = book.m_41784_();
        
        // The § sequences are the game's text formatting codes, embedded in the title string.
        nbt.m_128359_("title", "§kARCHAIC§r: مَفْقُودٌ");
        nbt.m_128359_("author", "§kSCRIBE§r");
        // Marking the book resolved tells the game that the page components are final, so they are
        // shown as stored.
        nbt.m_128379_("resolved", true);

        ListTag pages = new ListTag();
        
        String page1 = "تَارِيخُ التَّسْجِيلِ: مَجْهُولٌ. إِنِّي أَرْتَدِي الرِّدَاءَ الأَصْفَرَ، وَلَكِنِّي لَا أَعْرِفُ مَنْ فِي المِرْآةِ. إِنَّهُ يَتَحَرَّكُ حِينَ أَسْكُنُ. يُرَاقِبُ الكَامِيرَا وَهِيَ مَطْفَأَةٌ. إِذَا كُنْتَ تَقْرَأُ هَذَا، فَقَدِ اسْتَحْوَذَ 'الخَلَلُ' عَلَى مَكَانِي.";
        // Each page is stored as the JSON form of a literal text component, wrapped in a string
        // tag, because written-book pages hold serialized components rather than plain text.
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page1))));

        String page2 = "إِنَّهُ لَا يُحَارِبُ، بَلْ يَمْحُو. لَمْسَةٌ وَاحِدَةٌ مِنْهُ تَعْنِي 'نِهَايَةَ اللُّعْبَةِ' إِلَى الأَبَدِ. لَا دِرْعَ وَلَا وَاقِيَ يَصْمُدُ أَمَامَ المَحْوِ. سَبِيدُ وَذِيَابٌ كَانَا أَوَّلَ مَنْ غَرِقَ فِي الفَسَادِ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page2))));

        String page3 = "لَا يَخْشَىٰ إِلَّا صُورَتَهُ. فَلَاشُ الكَامِيرَا يُبْهِتُهُ وَيَجْبُرُ الكُودَ عَلَى الِارْتِدَادِ لِلَحْظَةٍ. اسْتَخْدِمْهُ لِلْهَرَبِ، وَلَا تُضَيِّعِ الطَّاقَةَ إِلَّا لِلشِّدَّةِ... احْفَظْهَا لِلنِّسْخَةِ 'المُتَحَوِّلَةِ'.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page3))));

        // The list is attached after all pages are added. The order of the list is the reading
        // order.
        nbt.m_128365_("pages", pages);
        return book;
    }

    @SubscribeEvent
    public static void onDimensionChange(@Nonnull PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Only arrival in this one dimension counts. Moving between any other dimensions does
            // nothing.
            if (event.getTo().equals(ModDimensions.ART_MINERS_S6_LEVEL)) {
                CompoundTag persisted = player.getPersistentData().m_128469_(ServerPlayer.PERSISTED_NBT_TAG);
                // This key is separate from the login flag, so having received the first book does
                // not block this one.
                if (!persisted.m_128471_("hasReceivedS6Book")) {
                    ItemStack book = createArtMinersDiaries();
                    ItemHandlerHelper.giveItemToPlayer(player, book);
                    // The sound, volume and pitch of 1.0 are the same as in the login grant.
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11714_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    persisted.m_128379_("hasReceivedS6Book", true);
                    player.getPersistentData().m_128365_(ServerPlayer.PERSISTED_NBT_TAG, persisted);
                }
            }
        }
    }

    /**
     * Uses the same tag layout as createNarrativeBook and differs only in the title text and the
     * eight pages.
     */
    public static ItemStack createArtMinersDiaries() {
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag nbt = book.m_41784_();
        nbt.m_128359_("title", "§kARCHAIC§r: مُفَكِّرَةٌ");
        nbt.m_128359_("author", "§kSCRIBE§r");
        nbt.m_128379_("resolved", true);

        ListTag pages = new ListTag();
        
        // Each "\n\n" leaves a blank line between a page's heading and its body. Pages 4 to 8 each
        // describe how to obtain one of five seals.
        String p1 = "§kLEVEL§r: الِانْحِدَارُ\n\nإِنَّ هَذَا الكِيَانَ لَيْسَ مِنْ عَالَمِنَا... إِنَّهُ حِذْقٌ رَقْمِيٌّ شَيْطَانِيٌّ يَلْتَهِمُ الذِّكْرَيَاتِ وَيُحِيلُ الكَوْدَ هَبَاءً مَنْثُورًا.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p1))));
        
        String p2 = "§kFALLEN§r: السَّاقِطُونَ\n\nسَبِيدُ وَذِيَابٌ سَقَطَا فِي مَخَالِبِ المَحْوِ... كَانَا جَبَابِرَةً فِي سَاحَتِهِمْ، لَكِنَّ 'الخَلَلَ' كَانَ أَقْوَىٰ مِنْ كُلِّ دِرْعٍ وَسَيْفٍ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p2))));
        
        String p3 = "§kRITUAL§r: الطُّقُوسُ\n\nلَا سَبِيلَ لِلْبَقَاءِ إِلَّا بِجَمْعِ الذِّكْرَيَاتِ الخَمْسِ. القُرْصُ الأَخِيرُ مَحْمِيٌّ بِبَأْسِ ذِيَابٍ المَسْحُورِ. الْتَمِسِ الفَلَاشَ لِتَكْسِرَ ظِلَّهُ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p3))));
        
        String p4 = "§kINK§r: طُقُوسُ الحِبْرِ المُظْلِمِ\n\nاِذْهَبْ إِلَىٰ رُكْنِ النَّدَمِ، حَيْثُ الصَّمْتُ أَثْقَلُ مِنَ الجِبَالِ وَكَأَنَّ الزَّمَنَ قَدْ تَوَقَّفَ. هُنَاكَ حِبْرٌ دَاكِنٌ لَمْ يَلْمِسْهُ بَشَرٌ، صَبَّهُ الصَّدِيقُ المَنْبُوذُ فِي لَحْظَةِ يَأْسٍ. لَا تَلْمِسِ الحِبْرَ بِيَدِكَ العَارِيَةِ فَتُصَابَ بِلَعْنَةِ النِّسْيَانِ، بَلِ احْرِقْهُ بـ 'نُورِ الرَّعْدِ' الوَامِضِ. عِنْدَمَا تَصْرُخُ الجُدْرَانُ وَتَتَلَوَّىٰ الظِّلَالُ مِنَ الأَلَمِ، سَيَظْهَرُ الخَتْمُ الأَوَّلُ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p4))));
        
        String p5 = "§kGREED§r: مِرْآةُ الطَّمَعِ المُهَشَّمَةِ\n\nفِي هَيْكَلِ الشَّفَافِيَّةِ، يَرْقُدُ قَلْبُ الأَرْضِ الأَزْرَقُ (الدَّايْمُونْد). إِذَا سَحَبْتَ القَلْبَ مِنْ مَكَانِهِ بِدَافِعِ الجَشَعِ، سَتَسْتَيْقِظُ لَعْنَةُ الزُّجَاجِ القَدِيمَةِ. سَتَسْمَعُ عَوِيلَ الكَرِيسْتَالِ وَهُوَ يَتَحَطَّمُ كَأَرْوَاحٍ مَكْسُورَةٍ. الخَتْمُ الثَّانِي لَا يَظْهَرُ إِلَّا وَسْطَ الشَّظَايَا، مُحَلِّقًا فِي الهَوَاءِ، وَتَحْتَ ظِلَالِ الوَحْشِ الَّذِي صَنَعَتْهُ يَدَاكَ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p5))));
        
        String p6 = "§kVOID§r: سُبَاتُ البَرْزَخِ\n\nأَغْمِضْ عَيْنَيْكَ لِتَرَىٰ الحَقِيقَةَ. الخَتْمُ الثَّالِثُ لَيْسَ فِي عَالَمِنَا الْمَادِّيِّ، بَلْ فِي 'العَدَمِ' الْمُطْلَقِ. اسْتَلْقِ عَلَىٰ خَشَبِ الْمَوْتَىٰ (السَّرِيرِ)، وَرَهِّنْ أُذُنَيْكَ لِلْهَمَسَاتِ الْخَبِيثَةِ. إِذَا نَادَاكَ الصَّوْتُ مِنَ الْيَمِينِ، فَالْتَفِتْ لِلْيَمِينِ. وَإِذَا نَادَاكَ مِنَ الْخَلْفِ، فَلَا تَفِرَّ هَارِبًا. ثَلَاثُ سَجَدَاتٍ لِلظَّلَامِ الدَّامِسِ، وَيَسْتَيْقِظُ الخَتْمُ فِي يَدِكَ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p6))));
        
        String p7 = "§kSACRIFICE§r: قُرْبَانُ آلَةِ الخَدِيعَةِ\n\nمَلِكُ النَّصْبِ يَبْحَثُ عَنْ ذَهَبِهِ الْمَفْقُودِ. اِذْهَبْ إِلَىٰ مَهْدِ الأَلْعَابِ، وَقَدِّمِ القُرْبَانَ الثُّلَاثِيَّ لِلْمَذْبَحِ الْمَلْعُونِ: دُمُوعَ الحَدِيدِ البَارِدِ، وَعَرَقَ الذَّهَبِ الخَالِصِ، وَقَلْبَ الدَّايْمُونْد النَّقِيَّ. إِذَا خَدَعْتَ الآلَةَ بـ 'تُرَابِ الأَرْضِ' الزَّهِيدِ، سَتَنْفَجِرُ الأَرْضُ تَحْتَ قَدَمَيْكَ. الخَتْمُ الرَّابِعُ ثَمَنُهُ غَالٍ جِدًّا.. فَهَلْ أَنْتَ مُسْتَعِدٌّ لِلدَّفْعِ؟";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p7))));
        
        String p8 = "§kDUEL§r: مُنَازَلَةُ البَطَلِ الأُرْجُوَانِيِّ\n\nالخَتْمُ الأَخِيرُ مَحْرُوسٌ بِظِلِّ البَطَلِ الَّذِي كَسَرَ كِبْرِيَاءَكَ فِي الْمَاضِي. ذِيَابُ يَنْتَظِرُكَ فِي سَاحَةِ الصَّدَىٰ. لَنْ يُفْتَحَ بَابُ العَوْدَةِ شإِلَّا بِدُمُوعِ الزَّعِيمِ الْمَهْزُومِ. السَّيْفُ ضِدَّ السَّيْفِ، وَالْمَاضِي الدَّامِي يُوَاجِهُ الحَاضِرَ. اِصْرُخْ فِي وَجْهِ القَدَرِ، وَاقْتَلِعِ الخَتْمَ الخَامِسَ مِنْ قَلْبِ البُطُولَةِ الْمُحَطَّمَةِ.";
        pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(p8))));
        
        // As in the first book, the pages list is stored only once it is complete.
        nbt.m_128365_("pages", pages);
        return book;
    }
}
