/*
 * Holds one help text body; a null body reads as "".
 */
package eldetro.medical.companies.entity;

public class HelpDetailEntity {

    private String content;

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
