/*
 * Builds a category index page for the audio literature site. It hands CustomIndexPage the listing
 * and detail source codes, a title, a base address, the ".html" suffix and the category list
 * below.
 */
package unnamed;

import java.util.Arrays;

/**
 * categories index provider
 */
public final class LitteratureAudioFeeds extends CustomIndexPage {

   private static final long serialVersionUID = 1L;


   /**
    * Entries alternate a .txt file name and its display label, so four categories take eight
    * entries.
    */
   public final static String[] categories = {
      "litteratureaudio-erotisme.txt", "Erotisme",
      "litteratureaudio-grimm.txt", "Contes de GRIMM",
      "litteratureaudio-mythologie.txt", "Mythologie",
      "litteratureaudio-nouvelles.txt", "Nouvelles"
   };


   public LitteratureAudioFeeds(final String url) {
      super(url,
      AudiobookSources.LITTERATURE_AUDIO_RAYONS.code,
      AudiobookSources.LITTERATURE_AUDIO_DETAIL.code, 
      AudiobookSources.LITTERATURE_AUDIO_RAYONS.title,
      "http://www.litteratureaudio.com/livre-audio-gratuit-mp3/", ".html",
      Arrays.asList(categories));
   }

}
