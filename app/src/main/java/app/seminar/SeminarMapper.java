/*
 * Turns CMS seminar records into domain links, speakers, images and paragraph lists, and
 * SeminarSummaryMapper calls these helpers while it builds a summary. Paragraph JSON goes to
 * ParagraphMapper, and images go to AppUtilsKt.toImage with this mapper as the
 * ConfigurationHolder. dateFormatter is held here for parsing activity timestamps.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;
import com.elvavio.normerex.domain.model.seminar.SeminarLink;
import com.elvavio.normerex.domain.model.seminar.SeminarSpeaker;

import app.paragraph.mapping.ConfigurationHolder;
import app.paragraph.mapping.ParagraphMapper;
import app.cms.model.CmsImage;
import app.cms.seminar.CmsSeminarLink;
import app.cms.seminar.CmsSeminarSpeaker;
import app.net.model.ItemStats;
import com.google.gson.JsonElement;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.threeten.bp.format.DateTimeFormatter;

public final class SeminarMapper implements ConfigurationHolder {
    public final ItemStats configurationProvider;
    public final DateTimeFormatter dateFormatter;
    public final ParagraphMapper paragraphMapper;

    /**
     * Passes this mapper, which as a ConfigurationHolder exposes getConfigurationProvider, to the
     * shared conversion.
     */
    public Image mapImage(CmsImage cmsImage, ImageFormat imageFormat) {
        return AppUtilsKt.toImage(this, cmsImage, imageFormat);
    }

    /**
     * A null link yields null. Otherwise the image stays null when the CMS link has none, and
     * missing paragraphs become an empty list through mapParagraphs.
     */
    public final SeminarLink mapLink(CmsSeminarLink cmsSeminarLink) {
        Image image = null;
        if (cmsSeminarLink != null) {
            String id = cmsSeminarLink.getNid();
            String title = cmsSeminarLink.getTitle();
            String subtitle = cmsSeminarLink.getDescription();
            List<Paragraph> paragraphs = mapParagraphs(cmsSeminarLink.getParagraphs());
            CmsImage cmsImage = cmsSeminarLink.getImage();
            if (cmsImage != null) {
                image = mapImage(cmsImage, ImageFormat.CARD_BIG);
            }
            return new SeminarLink(id, title, subtitle, image, paragraphs, cmsSeminarLink.getField_title_slug());
        }
        return null;
    }

    /**
     * Job and title default to the empty string, and both name parts go through nullToEmpty.
     * fullName is built from the raw, possibly null, names.
     */
    public final SeminarSpeaker mapSpeaker(CmsSeminarSpeaker cmsSeminarSpeaker) {
        String id = cmsSeminarSpeaker.getNid();
        String role = cmsSeminarSpeaker.getJob();
        String str = "";
        if (role == null) {
            role = str;
        }
        String company = cmsSeminarSpeaker.getTitle();
        if (company == null) {
            company = str;
        }
        String lastName = AppUtilsKt.nullToEmpty(cmsSeminarSpeaker.getLName());
        String firstName = AppUtilsKt.nullToEmpty(cmsSeminarSpeaker.getFName());
        String description = cmsSeminarSpeaker.getDescription();
        Image image = mapImage(cmsSeminarSpeaker.getImage(), ImageFormat.CIRCLE_BIG);
        // Arguments are last name then first name, so the result reads first name first: ("Lee",
        // "Ann") gives "Ann Lee".
        String fullName = joinNames(cmsSeminarSpeaker.getLName(), cmsSeminarSpeaker.getFName());
        return new SeminarSpeaker(id, company, description, fullName, firstName, lastName, role, image);
    }

    /**
     * A null list gives the empty list. Entries the paragraph mapper returns null for are dropped,
     * so the result may be shorter than the input.
     */
    public final List<Paragraph> mapParagraphs(List<? extends JsonElement> list) {
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<Paragraph> arrayList = new ArrayList<>();
        for (JsonElement jsonData : list) {
            Paragraph paragraph = this.paragraphMapper.toParagraph(jsonData, null);
            if (paragraph != null) {
                arrayList.add(paragraph);
            }
        }
        return arrayList;
    }

    // Joins the second name, a space when both are present, and the first name
    public final String joinNames(String str, String str2) {
        // The space is added only when both names are non-null. (null, "Ann") gives "Ann" and both
        // null give "", but ("", "Ann") gives "Ann " because an empty string still counts as
        // present.
        String separator = (str == null || str2 == null) ? "" : " ";
        StringBuilder sb = new StringBuilder();
        sb.append(str2 != null ? str2 : "");
        sb.append(separator);
        sb.append(str != null ? str : "");
        return sb.toString();
    }

    public SeminarMapper(ItemStats configurationProvider, ParagraphMapper paragraphMapper) {
        this.configurationProvider = configurationProvider;
        this.paragraphMapper = paragraphMapper;
        // The pattern expects a local date-time with seconds and no zone or fraction;
        // SeminarSummaryMapper parses activity start and end strings with it.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    @Override
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }
}
