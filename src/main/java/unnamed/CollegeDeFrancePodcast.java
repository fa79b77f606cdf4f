/*
 * Podcast link for the Collège de France download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * CollegeDeFrancePodcast
 */
public final class CollegeDeFrancePodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public CollegeDeFrancePodcast() {
        super(DownloadType.COLLEGEDEFRANCE.code);
    }
}
